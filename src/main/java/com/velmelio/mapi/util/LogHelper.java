package com.velmelio.mapi.util;

import android.util.Log;

/**
 * SDK log output; tracing is off until CommAPI.setDebug(true) opens it.
 */
public class LogHelper {

	private static final String TAG = "MAPI";
	private static boolean open = false;

	public static void setOpen(boolean open) {
		LogHelper.open = open;
	}

	public static void trace(String msg) {
		if (open) {
			Log.d(TAG, msg);
		}
	}

	public static void e(String msg) {
		Log.e(TAG, msg);
	}
}
