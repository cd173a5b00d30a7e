package com.velmelio.mapi.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Plain string values kept in SharedPreferences.
 */
public class PrefsUtil {

	private static final String PREFS_NAME = "mapi_prefs";

	private static SharedPreferences prefs(Context ctx) {
		return ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	public static void putString(Context ctx, String key, String value) {
		prefs(ctx).edit().putString(key, value).commit();
	}

	public static String getString2(Context ctx, String key, String defValue) {
		return prefs(ctx).getString(key, defValue);
	}
}
