package com.velmelio.mapi.util;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA request encryption: the text's UTF-8 bytes are cut into blocks that fit PKCS#1 v1.5
 * padding, each block is encrypted, and the blocks are joined and given as Base64.
 */
public class RsaUtil {

	private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

	/** Reads a Base64 X.509 (SubjectPublicKeyInfo) RSA public key. */
	public static RSAPublicKey parsePublicKey(String base64Key) throws Exception {
		byte[] der = Base64.decode(base64Key, Base64.DEFAULT);
		return (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
	}

	public static String encryptRsa(String text, RSAPublicKey key) throws Exception {
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		cipher.init(Cipher.ENCRYPT_MODE, key);
		int blockSize = (key.getModulus().bitLength() + 7) / 8 - 11;
		byte[] data = text.getBytes(StandardCharsets.UTF_8);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int offset = 0; offset < data.length; offset += blockSize) {
			out.write(cipher.doFinal(data, offset, Math.min(blockSize, data.length - offset)));
		}
		return Base64Codec.encode(out.toByteArray());
	}
}
