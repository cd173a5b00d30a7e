// Stand-in for OneStore's in-app payment plugin (com.skplanet.dodo; a billing service is not rebuilt).
// Every payment request is answered unpaid, through the callback on the main thread: a JSON response whose
// result.code is "9100" (not "0000": no payment was made), echoing the requested product. Tests may hand
// getPlugin another plugin with setPlugin.
package com.skplanet.dodo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IapPlugin {

	public interface RequestCallback {
		void onResponse(IapResponse response);

		void onError(String requestId, String errorCode, String errorMessage);
	}

	private static IapPlugin plugin;

	protected IapPlugin() {
	}

	/** The plugin set with setPlugin, else the unpaid stand-in; mode is "development" or "release". */
	public static IapPlugin getPlugin(Context context, String mode) {
		return plugin != null ? plugin : new IapPlugin();
	}

	/** Null goes back to the unpaid stand-in. */
	public static void setPlugin(IapPlugin p) {
		plugin = p;
	}

	/** Returns the request id the response carries as identifier. */
	public Object sendPaymentRequest(String appId, String productId, String price, String payload, String extras, final RequestCallback callback) {
		final String requestId = UUID.randomUUID().toString();
		try {
			JSONObject product = new JSONObject().put("id", productId).put("price", price);
			JSONObject result = new JSONObject().put("code", "9100").put("message", "no payment was made")
					.put("txid", "").put("receipt", "").put("product", new JSONArray().put(product));
			final String json = new JSONObject().put("identifier", requestId).put("method", "purchase").put("result", result).toString();
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					callback.onResponse(new IapResponse(json));
				}
			});
		} catch (JSONException e) {
			callback.onError(requestId, "9999", e.getMessage());
		}
		return requestId;
	}

	/** Nothing is held open by the stand-in. */
	public void exit() {
	}
}
