// Stand-in for the Facebook SDK's AppEventsLogger (sign-in service, not rebuilt): logs the events it
// is given and keeps them, as "name {param=value, ...}", for the host side to read.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

public class AppEventsLogger {

	private static final List<String> events = new ArrayList<String>();

	public static void activateApp(Context context) {
		record("fb_mobile_activate_app", null);
	}

	public static AppEventsLogger newLogger(Context context) {
		return new AppEventsLogger();
	}

	public void logEvent(String eventName, Bundle parameters) {
		record(eventName, parameters);
	}

	/** The events logged so far. */
	public static List<String> getLoggedEvents() {
		return Collections.unmodifiableList(events);
	}

	private static void record(String eventName, Bundle parameters) {
		TreeMap<String, Object> params = new TreeMap<String, Object>();
		if (parameters != null) {
			for (String key : parameters.keySet()) {
				params.put(key, parameters.get(key));
			}
		}
		String event = eventName + " " + params;
		Log.i("AppEventsLogger", event);
		events.add(event);
	}
}
