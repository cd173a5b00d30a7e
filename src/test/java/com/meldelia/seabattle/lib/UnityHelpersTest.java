/*
 * Robolectric tests of GameUtil and WebViewPlugin, each checked by its visible effects:
 * SharedPreferences entries, a log file under the external files dir, the activity's view tree,
 * and the messages recorded on UnityPlayer. The resource and WebView tests take no activity
 * argument, so they first set UnityPlayer.currentActivity to a fresh activity.
 * UnityPlayer.messages keeps every send, so each check reads its last entry.
 */
package com.meldelia.seabattle.lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.meldelia.seabattle.lib.utils.GameUtil;
import com.meldelia.seabattle.lib.webview.WebViewPlugin;
import com.unity3d.player.UnityPlayer;
import com.velmelio.mapi.R;
import com.velmelio.mapi.TestSupport;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UnityHelpersTest {

	private Context ctx;

	@Before
	public void setUp() {
		ctx = RuntimeEnvironment.getApplication();
	}

	@Test
	public void sharedPrefsValuesArePrefixed() {
		GameUtil.setStringValueToSharedPrefs(ctx, "name", "abc");
		GameUtil.setIntegerValueToSharedPrefs(ctx, "level", 7);
		assertEquals("abc", GameUtil.getStringValueFromSharedPrefs(ctx, "name"));
		assertEquals(7, GameUtil.getIntegerValueFromSharedPrefs(ctx, "level"));
		// The value lives in the preferences file named after the package, under the key with
		// "SeaBattle__" in front.
		assertEquals("abc", ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE).getString("SeaBattle__name", null));
		// Missing keys come back as "" for strings and 0 for integers, not null.
		assertEquals("", GameUtil.getStringValueFromSharedPrefs(ctx, "missing"));
		assertEquals(0, GameUtil.getIntegerValueFromSharedPrefs(ctx, "missing"));
	}

	@Test
	public void versionNumberNeedsThreeParts() {
		// Both results fit major×10000 + minor×100 + patch: 1×10000 + 0×100 + 30 = 10030, and
		// 2×10000 + 5×100 + 7 = 20507.
		assertEquals(10030, GameUtil.getVersionNumber("1.00.30"));
		assertEquals(20507, GameUtil.getVersionNumber("2.5.7"));
		assertEquals(0, GameUtil.getVersionNumber("1.2"));
	}

	@Test
	public void storedGameVersionOlderThanTheAppIsCleared() {
		// the manifest's versionCode is 6
		GameUtil.setStringValueToSharedPrefs(ctx, "dhh_version", "5|res");
		// The number before '|' decides the outcome: 5 is below the app's version, so the stored
		// value is emptied; 7 is not, so "7|res" is kept.
		GameUtil.readGameVersionInfo(ctx);
		assertEquals("", GameUtil.getCurrectGameVersion(ctx));

		GameUtil.setStringValueToSharedPrefs(ctx, "dhh_version", "7|res");
		GameUtil.readGameVersionInfo(ctx);
		assertEquals("7|res", GameUtil.getCurrectGameVersion(ctx));
	}

	@Test
	public void manifestMetaPresentOrAbsent() throws Exception {
		assertNull(GameUtil.getManifestMeta(ctx, "channel"));
		Bundle meta = new Bundle();
		meta.putString("channel", "google");
		// Writes metaData into the package info the shadow package manager serves, so later
		// lookups see "channel". Keys not in the bundle still give null.
		shadowOf(ctx.getPackageManager()).getInternalMutablePackageInfo(ctx.getPackageName()).applicationInfo.metaData = meta;
		assertEquals("google", GameUtil.getManifestMeta(ctx, "channel"));
		assertNull(GameUtil.getManifestMeta(ctx, "other"));
	}

	@Test
	public void resourcesThroughUnityActivity() {
		Activity activity = TestSupport.newActivity();
		UnityPlayer.currentActivity = activity;
		assertEquals(R.string.mapi_btn_ok, GameUtil.getResourcesId("string", "mapi_btn_ok"));
		// A name with no matching resource gives id 0 rather than throwing.
		assertEquals(0, GameUtil.getResourcesId("string", "no_such_string"));
		assertEquals(activity.getString(R.string.mapi_btn_ok), GameUtil.getText("mapi_btn_ok"));
	}

	@Test
	public void jsonBecomesBundleAndBundleReachesUnity() {
		// The number 1 comes back as the string "1", and text that isn't JSON gives null instead
		// of an exception.
		Bundle bundle = GameUtil.parseJsonString2Bundle("{\"a\":1,\"b\":\"x y\"}");
		assertEquals("1", bundle.getString("a"));
		assertNull(GameUtil.parseJsonString2Bundle("{not json"));

		GameUtil.sendMessageToUnity3D("HandleLogin", bundle);
		// Each send is recorded as object, method and message. The bundle arrives as key=value
		// pairs joined by '&', with the space in "x y" left as it is. The pairs are compared as
		// sets because bundle key order isn't fixed.
		String[] sent = UnityPlayer.messages.getLast();
		assertEquals("GameManager", sent[0]);
		assertEquals("HandleLogin", sent[1]);
		assertEquals(new HashSet<>(Arrays.asList("a=1", "b=x y")), new HashSet<>(Arrays.asList(sent[2].split("&"))));
	}

	@Test
	public void errorLogAppendsWithSeparator() throws Exception {
		GameUtil.writeErrorLog(ctx, "E1", "first one");
		GameUtil.writeErrorLog(ctx, "E2\nline", "second");
		File log = new File(ctx.getExternalFilesDir("seabattle"), "errorlog");
		// The second write is appended after a "|^_^|" separator. The extra message is
		// form-encoded (space becomes '+'), and the newline in the error code is written as a
		// backslash followed by n.
		assertEquals("E1&additionErrorMsg=first+one|^_^|E2\\nline&additionErrorMsg=second",
				new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8));
	}

	@Test
	public void bytesFromFileOrNull() throws Exception {
		File file = new File(ctx.getFilesDir(), "data.bin");
		// 3000 bytes with the same value let the check compare whole contents. A file that doesn't
		// exist gives null.
		byte[] data = new byte[3000];
		Arrays.fill(data, (byte) 7);
		Files.write(file.toPath(), data);
		assertArrayEquals(data, GameUtil.getBytesFromFile(file.getPath()));
		assertNull(GameUtil.getBytesFromFile(new File(ctx.getFilesDir(), "missing").getPath()));
	}

	@Test
	public void webViewOpensLoadsReportsAndCloses() {
		Activity activity = TestSupport.newActivity();
		UnityPlayer.currentActivity = activity;
		// The four numbers land on the WebView's left, top, right and bottom margins, in that
		// order.
		WebViewPlugin.openWebView("http://127.0.0.1/page", 10, 20, 30, 40);
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The plugin's FrameLayout is the newest child of the content view, and the WebView is its
		// first child.
		FrameLayout layout = (FrameLayout) content.getChildAt(content.getChildCount() - 1);
		WebView webView = (WebView) layout.getChildAt(0);
		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) webView.getLayoutParams();
		assertArrayEquals(new int[] {10, 20, 30, 40}, new int[] {lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin});
		assertEquals("http://127.0.0.1/page", shadowOf(webView).getLastLoadedUrl());

		// A finished load with no error is reported to GameManager.HandleOpenWebView as
		// success=true.
		shadowOf(webView).getWebViewClient().onPageFinished(webView, "http://127.0.0.1/page");
		assertArrayEquals(new String[] {"GameManager", "HandleOpenWebView", "success=true"}, UnityPlayer.messages.getLast());
		// a failed load reports failure only, though the page still finishes
		shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "net::ERR_NAME_NOT_RESOLVED", "http://127.0.0.1/page");
		shadowOf(webView).getWebViewClient().onPageFinished(webView, "http://127.0.0.1/page");
		assertArrayEquals(new String[] {"GameManager", "HandleOpenWebView", "success=false"}, UnityPlayer.messages.getLast());

		// opening again replaces the WebView that is open
		WebViewPlugin.openWebView("http://127.0.0.1/other", 0, 0, 0, 0);
		// The layout still holds one child, now a WebView for the second address.
		assertEquals(1, layout.getChildCount());
		assertEquals("http://127.0.0.1/other", shadowOf((WebView) layout.getChildAt(0)).getLastLoadedUrl());

		WebViewPlugin.closeWebView();
		assertEquals(0, layout.getChildCount());
		// Closing when nothing is open leaves the layout empty and does not throw.
		WebViewPlugin.closeWebView();
		assertEquals(0, layout.getChildCount());
	}
}
