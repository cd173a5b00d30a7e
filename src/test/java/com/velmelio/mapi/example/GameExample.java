/*
 * Runnable walkthrough that starts a local GameGateServer on the port of the mapi.baseUrl property
 * and initialises CommAPI for app 1001 in a Robolectric activity. It then opens the login mode
 * selection and prints every visible text on the screen and on any dialog above it. The server is
 * stopped in finally, so its port is freed even when a step throws.
 */
package com.velmelio.mapi.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velmelio.mapi.api.CommAPI;

import gamegate.GameGateServer;

import java.net.URI;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: a game's part, with Robolectric as the Android host and the game-server stand-in on
 * this machine. Run with `mvn -B test -Dtest=GameExample`.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

	@Test
	public void start() throws Exception {
		GameGateServer server = new GameGateServer(URI.create(System.getProperty("mapi.baseUrl")).getPort());
		server.start();
		try {
			Activity game = Robolectric.buildActivity(Activity.class).setup().get();

			CommAPI.setDebug(true);
			CommAPI.init(game, "1001");
			CommAPI.getInstance().configProtocolURL("http://127.0.0.1/privacy.html", "http://127.0.0.1/service.html");
			CommAPI.getInstance().doUserLoginModeSelect(game);

			// Under Robolectric the started activity is only recorded, so the screen is built by
			// hand from that intent, with its class looked up by name.
			Intent intent = shadowOf(game).getNextStartedActivityForResult().intent;
			Class<? extends Activity> screenClass = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			Activity screen = Robolectric.buildActivity(screenClass, intent).setup().get();
			// the screen builds its consent dialog 50 ms after it opens
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

			System.out.println("Opened screen: " + screen.getClass().getName());
			printTexts(screen.getWindow().getDecorView(), "  ");
			Dialog dialog = ShadowDialog.getLatestDialog();
			// getLatestDialog may return a dialog that was already dismissed, hence the isShowing
			// check.
			if (dialog != null && dialog.isShowing()) {
				System.out.println("Dialog on top:");
				printTexts(dialog.getWindow().getDecorView(), "  ");
			}
		} finally {
			server.stop();
		}
	}

	/**
	 * Depth-first walk of the view tree. A view that is not visible skips its whole subtree, and
	 * only TextViews with non-empty text print, including buttons since Button extends TextView.
	 * Every depth uses the same indent.
	 */
	private static void printTexts(View view, String indent) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(indent + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				printTexts(group.getChildAt(i), indent);
			}
		}
	}
}
