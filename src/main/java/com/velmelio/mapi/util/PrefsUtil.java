package com.velmelio.mapi.util;

import android.content.Context;

/**
 * Plain string values, kept with the SDK's other settings.
 */
public class PrefsUtil {

	public static void putString(Context ctx, String key, String value) {
		MAPISettingUtils.setSetting(ctx, key, value);
	}

	public static String getString(Context ctx, String key, String defValue) {
		return MAPISettingUtils.getSetting(ctx, key, defValue);
	}
}
