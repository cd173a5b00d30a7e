/*
 * Stores SDK settings in one private SharedPreferences file. Strings and booleans go in directly,
 * while Serializable objects are Java-serialized and kept as Base64 strings under their key.
 * saveObject and readObject are a pair, so a key written by one is meant to be read only by the
 * other.
 */
package com.velmelio.mapi.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * SDK settings kept in SharedPreferences; objects are stored serialized, as Base64 text.
 */
public class MAPISettingUtils {

	private static final String PREFS_NAME = "mapi_settings";

	private static SharedPreferences prefs(Context ctx) {
		return ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	public static String getSetting(Context ctx, String key, String defValue) {
		return prefs(ctx).getString(key, defValue);
	}

	public static boolean getSetting(Context ctx, String key, boolean defValue) {
		return prefs(ctx).getBoolean(key, defValue);
	}

	public static void setSetting(Context ctx, String key, String value) {
		// commit() writes synchronously before it returns, so a read that follows sees the new
		// value.
		prefs(ctx).edit().putString(key, value).commit();
	}

	public static void setSetting(Context ctx, String key, boolean value) {
		prefs(ctx).edit().putBoolean(key, value).commit();
	}

	/** A null object clears the key. */
	public static void saveObject(Context ctx, String key, Serializable obj) {
		if (obj == null) {
			prefs(ctx).edit().remove(key).commit();
			return;
		}
		try {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream oos = new ObjectOutputStream(bos);
			oos.writeObject(obj);
			oos.close();
			// readObject decodes with Base64.NO_WRAP, so the text stored here must be Base64
			// without line breaks. Any failure, such as a field that isn't Serializable, is logged
			// and leaves the earlier value under the key in place.
			setSetting(ctx, key, Base64Codec.encode(bos.toByteArray()));
		} catch (Exception e) {
			LogHelper.e("saveObject " + key + " failed:" + e.getMessage());
		}
	}

	/** Null when nothing is stored under the key or it can't be read back. */
	public static Object readObject(Context ctx, String key) {
		String data = getSetting(ctx, key, "");
		// The empty default marks a missing key, so nothing is decoded.
		if (data.isEmpty()) {
			return null;
		}
		try {
			// If the stored class no longer matches the running one, readObject throws, and the
			// catch below turns that into null.
			ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(data, Base64.NO_WRAP)));
			Object obj = ois.readObject();
			ois.close();
			return obj;
		} catch (Exception e) {
			LogHelper.e("readObject " + key + " failed:" + e.getMessage());
			return null;
		}
	}
}
