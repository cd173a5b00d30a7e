/*
 * Sends info, warning and error messages to Android's log, all under one tag, so the game's lines
 * can be filtered together.
 */
package com.meldelia.seabattle.lib.utils;

import android.util.Log;

public class GameLog {
	
	private static final String TAG = "SeaBattle";
	
	public static void logInfo(String msg) {
		Log.i(TAG, msg);
	}
	
	public static void logWarning(String msg) {
		Log.w(TAG, msg);
	}
	
	public static void logError(String msg) {
		Log.e(TAG, msg);
	}
}
