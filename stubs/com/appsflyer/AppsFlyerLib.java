// Stand-in for the AppsFlyer tracking SDK (an ad and tracking service): logs what it is given
// and keeps the tracked events for the host side to read. Only the members CommAPI calls.
package com.appsflyer;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AppsFlyerLib {

	private static final String TAG = "AppsFlyer";
	private static final AppsFlyerLib instance = new AppsFlyerLib();

	/** The tracked events, oldest first: name, then values (or null). */
	public final List<Object[]> events = new ArrayList<>();
	public String devKey;

	public static AppsFlyerLib getInstance() {
		return instance;
	}

	/** A UUID made on first use and kept in SharedPreferences. */
	public String getAppsFlyerUID(Context context) {
		SharedPreferences prefs = context.getSharedPreferences("appsflyer", Context.MODE_PRIVATE);
		String uid = prefs.getString("uid", null);
		if (uid == null) {
			uid = UUID.randomUUID().toString();
			prefs.edit().putString("uid", uid).commit();
		}
		return uid;
	}

	public void setCollectIMEI(boolean collect) {
		Log.i(TAG, "collect IMEI: " + collect);
	}

	public void setCollectAndroidID(boolean collect) {
		Log.i(TAG, "collect Android ID: " + collect);
	}

	public void startTracking(Application application, String key) {
		devKey = key;
		Log.i(TAG, "start tracking, key " + key);
	}

	public void trackEvent(Context context, String eventName, Map<String, Object> eventValues) {
		Log.i(TAG, "event " + eventName + " " + eventValues);
		events.add(new Object[] {eventName, eventValues});
	}
}
