/*
 * Reads the running app's versionCode from the package manager. A NameNotFoundException is logged
 * through GameLog and yields 0.
 */
package com.meldelia.seabattle.lib.utils;

import android.content.Context;
import android.content.pm.PackageManager.NameNotFoundException;

public class DeviceUtil {
	
	/** The installed app's versionCode; 0 when it can't be read. */
	public static int getAppVersionCode(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (NameNotFoundException e) {
			// The message carries the package name that could not be found.
			GameLog.logError("NameNotFoundException : " + context.getPackageName());
			return 0;
		}
	}
}
