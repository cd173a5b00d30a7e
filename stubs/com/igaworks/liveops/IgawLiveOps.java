// Stand-in for the Igaworks LiveOps SDK (an ad service): logs what it is given; no popup
// resource is ever received, so a popup request answers false and no popup is shown.
// Only the members CommAPI calls.
package com.igaworks.liveops;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.igaworks.liveops.livepopup.LiveOpsDeepLinkEventListener;
import com.igaworks.liveops.livepopup.LiveOpsPopupResourceEventListener;

public class IgawLiveOps {

	private static final String TAG = "Igaworks";

	public static void initialize(Context context) {
		Log.i(TAG, "LiveOps initialize");
	}

	public static void resume(Context context) {
		Log.i(TAG, "LiveOps resume");
	}

	public static void enableService(Context context, boolean enable) {
		Log.i(TAG, "LiveOps enableService " + enable);
	}

	public static void requestPopupResource(Context context, LiveOpsPopupResourceEventListener listener) {
		Log.i(TAG, "LiveOps requestPopupResource: none received");
		listener.onReceiveResource(false);
	}

	public static void showPopUp(Activity activity, String spaceKey, LiveOpsDeepLinkEventListener listener) {
		Log.i(TAG, "LiveOps showPopUp " + spaceKey + ": no popup resource, nothing shown");
	}
}
