package com.velmelio.mapi.util;

/**
 * Base64 text of bytes, on one line.
 */
public class Base64Codec {

	public static String encode(byte[] data) {
		return ByteEncoder.encode(data, false);
	}
}
