/*
 * Saves, reads and clears one serialized VerifyTimeoutOrderData under a fixed key in the SDK
 * settings, so that a later run can still find the order.
 */
package com.velmelio.mapi.util;

import android.content.Context;

import com.velmelio.mapi.api.model.VerifyTimeoutOrderData;

/**
 * Keeps the pay order whose verification timed out until it is verified again.
 */
public class Repository {

	private static final String VERIFY_TIMEOUT_ORDER = "__mapi_verify_timeout_order";

	public static void saveVerifyTimeoutOrder(Context ctx, VerifyTimeoutOrderData data) {
		MAPISettingUtils.saveObject(ctx, VERIFY_TIMEOUT_ORDER, data);
	}

	public static VerifyTimeoutOrderData getVerifyTimeoutOrder(Context ctx) {
		return (VerifyTimeoutOrderData) MAPISettingUtils.readObject(ctx, VERIFY_TIMEOUT_ORDER);
	}

	public static void clearVerifyTimeoutOrderData(Context ctx) {
		// A null object removes the key, so getVerifyTimeoutOrder returns null afterwards.
		MAPISettingUtils.saveObject(ctx, VERIFY_TIMEOUT_ORDER, null);
	}
}
