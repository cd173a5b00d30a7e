// Stand-in for the Facebook SDK's FacebookSdk (sign-in service, not rebuilt): keeps the context.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

	private static Context applicationContext;

	private FacebookSdk() {
	}

	public static void sdkInitialize(Context context) {
		applicationContext = context.getApplicationContext();
	}
}
