package com.velmelio.mapi.util;

import android.util.Base64;

/**
 * Base64 text of bytes, on one line; urlSafe uses '-' and '_' in place of '+' and '/'.
 */
public class ByteEncoder {

	public static String encode(byte[] data, boolean urlSafe) {
		return Base64.encodeToString(data, Base64.NO_WRAP | (urlSafe ? Base64.URL_SAFE : 0));
	}
}
