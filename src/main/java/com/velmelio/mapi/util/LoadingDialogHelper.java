/*
 * Keeps at most one loading dialog at a time behind a lazily made singleton. show closes any
 * previous dialog before opening a new, non-cancelable one. dismiss closes it and forgets it, and
 * the showLoading and dismissLoading methods only forward to these two.
 */
package com.velmelio.mapi.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.velmelio.mapi.R;

/**
 * The one loading dialog the screens show while a request runs.
 */
public class LoadingDialogHelper {

	private static LoadingDialogHelper instance;
	private Dialog dialog;

	/**
	 * Synchronized, so concurrent first calls still create one instance.
	 */
	public static synchronized LoadingDialogHelper getInstance() {
		if (instance == null) {
			instance = new LoadingDialogHelper();
		}
		return instance;
	}

	/**
	 * ctx must be able to show a window, such as a running Activity.
	 */
	public void show(Context ctx, String msg) {
		// Closes the previous dialog first, so only one is ever held and none is left open.
		dismiss();
		View view = View.inflate(ctx, R.layout.mapi_layout_loading_dialog, null);
		((TextView) view.findViewById(R.id.msg_tv)).setText(msg);
		dialog = new Dialog(ctx);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Back presses don't close it; only dismiss does.
		dialog.setCancelable(false);
		dialog.setContentView(view);
		dialog.show();
	}

	public void dismiss() {
		if (dialog != null) {
			try {
				dialog.dismiss();
			} catch (Exception e) {
				// the screen that showed it is already gone
				LogHelper.trace("loading dialog dismiss:" + e.getMessage());
			}
			// Cleared even after a failed dismiss, so later calls do nothing.
			dialog = null;
		}
	}

	public void showLoading(Context ctx, String msg) {
		show(ctx, msg);
	}

	public void dismissLoading() {
		dismiss();
	}
}
