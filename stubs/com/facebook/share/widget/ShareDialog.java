// Stand-in for the Facebook SDK's ShareDialog (sign-in service, not rebuilt): show starts the
// activity "com.facebook.SHARE" for result 64207 with the extras "title", "description",
// "image_url" and "content_url" (Uri); the answer's extras are listed in CallbackManager.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;

public class ShareDialog {

	public static final int REQUEST_CODE = 64207;

	private final Activity activity;

	public ShareDialog(Activity activity) {
		this.activity = activity;
	}

	public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
		callbackManager.register(REQUEST_CODE, callback, data -> new Sharer.Result(data.getStringExtra("post_id")));
	}

	public boolean canShow(ShareLinkContent content) {
		return content != null;
	}

	public void show(ShareLinkContent content) {
		Intent intent = new Intent("com.facebook.SHARE");
		intent.putExtra("title", content.getContentTitle());
		intent.putExtra("description", content.getContentDescription());
		intent.putExtra("image_url", content.getImageUrl());
		intent.putExtra("content_url", content.getContentUrl());
		activity.startActivityForResult(intent, REQUEST_CODE);
	}
}
