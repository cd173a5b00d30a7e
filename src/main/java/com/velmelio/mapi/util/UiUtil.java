package com.velmelio.mapi.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Sizes of the dialog-themed screens and the texts of the server's status codes.
 */
public class UiUtil {

	/** Screen width less 16dp each side; large screens take two thirds of it. */
	public static void adjustDialogWidth(Activity activity) {
		DisplayMetrics dm = activity.getResources().getDisplayMetrics();
		int width = dm.widthPixels - 2 * (int) (16 * dm.density + 0.5f);
		if (isLargeScreen(activity)) {
			width = dm.widthPixels * 2 / 3;
		}
		activity.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
	}

	/** The string mapi_ret_error_code_<code> where there is one, else msg. */
	public static String getErrorMessage(Context ctx, int code, String msg) {
		int id = ctx.getResources().getIdentifier("mapi_ret_error_code_" + code, "string", ctx.getPackageName());
		return id == 0 ? msg : ctx.getString(id);
	}

	public static boolean isLargeScreen(Context ctx) {
		int size = ctx.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
		return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}
}
