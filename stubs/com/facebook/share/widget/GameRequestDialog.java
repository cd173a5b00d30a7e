// Stand-in for the Facebook SDK's GameRequestDialog (sign-in service, not rebuilt): show starts the
// activity "com.facebook.APP_REQUEST" for result 64210 with the extras "message" and "to"; the
// answer's extras are listed in CallbackManager.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.model.GameRequestContent;

public class GameRequestDialog {

	public static final int REQUEST_CODE = 64210;

	private final Activity activity;

	public GameRequestDialog(Activity activity) {
		this.activity = activity;
	}

	public void registerCallback(CallbackManager callbackManager, FacebookCallback<Result> callback) {
		callbackManager.register(REQUEST_CODE, callback, data -> new Result(data.getStringExtra("request_id")));
	}

	public void show(GameRequestContent content) {
		Intent intent = new Intent("com.facebook.APP_REQUEST");
		intent.putExtra("message", content.getMessage());
		intent.putExtra("to", content.getTo());
		activity.startActivityForResult(intent, REQUEST_CODE);
	}

	public static final class Result {

		private final String requestId;

		public Result(String requestId) {
			this.requestId = requestId;
		}

		public String getRequestId() {
			return requestId;
		}
	}
}
