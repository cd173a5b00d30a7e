/*
 * Shows one web page over the Unity activity and reports to Unity whether it loaded. openWebView
 * and closeWebView both do their work on the UI thread and share two static fields: the current
 * WebView and a full-screen FrameLayout that is added to the activity once and then reused.
 * createWebView builds each view with JavaScript on and caching off. Its client sends
 * "HandleOpenWebView" with success set to true or false to the Unity "GameManager" through
 * GameUtil.
 */
package com.meldelia.seabattle.lib.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.meldelia.seabattle.lib.utils.GameLog;
import com.meldelia.seabattle.lib.utils.GameUtil;
import com.unity3d.player.UnityPlayer;

public class WebViewPlugin {
	/**
	 * Null while no page is shown; it is read and written only inside runOnUiThread tasks.
	 */
	private static WebView mWebView;
	/**
	 * Created on the first openWebView and reused by later calls, including calls made after a
	 * close.
	 */
	private static FrameLayout layout = null;

	public static void closeWebView() {
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			public void run() {
				// The null check makes a second close, or a close with nothing open, do nothing.
				if (mWebView != null) {
					layout.removeView(mWebView);
					mWebView.clearFocus();
					// With the field cleared, the next openWebView has no old view to remove.
					mWebView = null;
				}
			}
		});
	}

	@SuppressLint("SetJavaScriptEnabled")
	private static WebView createWebView(Activity activity) {
		WebView view = new WebView(activity);
		// The view starts hidden; openWebView shows it only after its margins are set.
		view.setVisibility(View.GONE);
		view.setFocusable(true);
		view.setFocusableInTouchMode(true);
		view.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		view.setWebChromeClient(new WebChromeClient());
		view.getSettings().setJavaScriptEnabled(true);
		// With caching off, each load fetches the page again instead of reusing a stored copy.
		view.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		view.getSettings().setPluginState(WebSettings.PluginState.ON);
		view.setWebViewClient(new WebViewClient() {
			// Set by onReceivedError, so the load that failed reports no success.
			private boolean failed;

			@Override
			public void onPageFinished(WebView view, String url) {
				if (failed) {
					return;
				}
				GameLog.logInfo("openWebView; 加载网页成功: " + url);
				
				// Success
				Bundle bundle = new Bundle();
				bundle.putString("success", String.valueOf(true));
				GameUtil.sendMessageToUnity3D("HandleOpenWebView", bundle);
			}
			
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				// Resetting the flag at each load start keeps an earlier error from blocking the
				// success report for the next page.
				failed = false;
				GameLog.logInfo("openWebView; 开始加载网页: " + url);
			}
			
			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				GameLog.logWarning("openWebView; errorCode = " + errorCode + "; desc = " + description);
				failed = true;
				
				Bundle bundle = new Bundle();
				bundle.putString("success", String.valueOf(false));
				// onPageFinished is usually still called after an error; it then sends nothing.
				GameUtil.sendMessageToUnity3D("HandleOpenWebView", bundle);
			}
		});
		return view;
	}

	public static void openWebView(final String url, final int left, final int top, final int right, final int bottom) {
		final Activity activity = UnityPlayer.currentActivity;
		activity.runOnUiThread(new Runnable() {
			public void run() {
				// Each call builds a new WebView; one left open by an earlier call is removed and
				// destroyed first.
				if (mWebView != null) {
					layout.removeView(mWebView);
					mWebView.destroy();
				}
				mWebView = createWebView(activity);
				if (layout == null) {
					layout = new FrameLayout(activity);
					activity.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
					layout.setFocusable(true);
					layout.setFocusableInTouchMode(true);
				}

				FrameLayout.LayoutParams framelayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT, Gravity.NO_GRAVITY);
				layout.addView(mWebView, framelayoutParams);

				framelayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT, Gravity.NO_GRAVITY);
				// Margins are insets from each edge of the full-screen layout; with left=20 and
				// right=20 on a 1080-pixel-wide screen, the page is 1040 pixels wide.
				framelayoutParams.setMargins(left, top, right, bottom);
				mWebView.setLayoutParams(framelayoutParams);
				mWebView.setVisibility(View.VISIBLE);

				// Focus moves to the layout and then to the view, so the page receives key input.
				layout.requestFocus();
				mWebView.requestFocus();
				// The load starts last, after the view is attached, positioned and visible.
				mWebView.loadUrl(url);
			}
		});
	}
}
