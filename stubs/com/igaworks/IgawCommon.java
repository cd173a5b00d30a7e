// Stand-in for the Igaworks common SDK (an ad and tracking service): logs what it is given.
// Only the members CommAPI calls.
package com.igaworks;

import android.app.Activity;
import android.util.Log;

public class IgawCommon {

	static final String TAG = "Igaworks";

	public static void startApplication(Activity activity) {
		Log.i(TAG, "startApplication " + activity.getClass().getName());
	}

	public static void startSession(Activity activity) {
		Log.i(TAG, "startSession " + activity.getClass().getName());
	}

	public static void endSession() {
		Log.i(TAG, "endSession");
	}

	public static void setUserId(String userId) {
		Log.i(TAG, "setUserId " + userId);
	}
}
