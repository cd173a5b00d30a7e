package com.velmelio.mapi.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * The device and app facts every request carries.
 */
public class DeviceInfo {

	private static final String DEVICE_UNIQUE_ID = "__mapi_device_unique_id";

	public static String getAppVersion(Context ctx) {
		try {
			String name = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
			return name == null ? "" : name;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	public static String getBrand() {
		return Build.BRAND;
	}

	public static String getModel() {
		return Build.MODEL;
	}

	public static String getSerial() {
		return Build.SERIAL;
	}

	/** The ANDROID_ID; where the device has none, an id made once and kept in the settings. */
	public static String getDeviceUniqueId(Context ctx) {
		String id = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
		if (TextUtils.isEmpty(id)) {
			id = MAPISettingUtils.getSetting(ctx, DEVICE_UNIQUE_ID, "");
			if (id.isEmpty()) {
				id = UUID.randomUUID().toString();
				MAPISettingUtils.setSetting(ctx, DEVICE_UNIQUE_ID, id);
			}
		}
		return id;
	}
}
