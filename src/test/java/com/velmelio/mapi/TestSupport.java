package com.velmelio.mapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.velmelio.mapi.api.CommAPI;
import com.velmelio.mapi.api.RequestCallback;
import com.velmelio.mapi.api.model.MAPIUser;
import com.velmelio.mapi.api.model.ResultModel;
import com.velmelio.mapi.util.MAPISettingUtils;

import gamegate.GameGateServer;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.robolectric.Robolectric;

/** What the tests share: the game-server stand-in, a host activity and waiting for callbacks. */
public final class TestSupport {

	public static final String GAME_ID = "1001";
	private static GameGateServer server;

	private TestSupport() {
	}

	/** The game-server stand-in on the port of the mapi.baseUrl setting, started once. */
	public static synchronized GameGateServer server() {
		if (server == null) {
			int port = URI.create(System.getProperty("mapi.baseUrl")).getPort();
			server = new GameGateServer(port);
			server.start();
		}
		return server;
	}

	public static Activity newActivity() {
		return Robolectric.buildActivity(Activity.class).setup().get();
	}

	/** CommAPI.init as a game calls it, then waits until the server's key has arrived. */
	public static CommAPI initApi(Context ctx) {
		server();
		CommAPI api = CommAPI.init(ctx, GAME_ID);
		waitUntil(() -> !MAPISettingUtils.getSetting(ctx, "__mapi_save_pubkey", "").isEmpty());
		return api;
	}

	/** Idles the main looper until the condition holds; fails after 15 seconds. */
	public static void waitUntil(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 15000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out waiting", System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs an SDK call and returns what it hands its callback. */
	public static ResultModel call(Consumer<RequestCallback> call) {
		AtomicReference<ResultModel> result = new AtomicReference<>();
		call.accept(result::set);
		waitUntil(() -> result.get() != null);
		return result.get();
	}

	/** Waits for the screen to finish and returns the user it hands back under "data". */
	public static MAPIUser returnedUser(Activity screen) {
		waitUntil(screen::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
		return (MAPIUser) shadowOf(screen).getResultIntent().getSerializableExtra("data");
	}

	public static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	public static String httpGet(String url) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try (InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	/** Opens the activation link the mail would carry. */
	public static void activate(String email) throws Exception {
		httpGet(System.getProperty("mapi.baseUrl") + "/app/common/activate?email=" + URLEncoder.encode(email, "utf-8"));
	}

	/** Registers, activates and logs in a new account; the SDK's login user is then set. */
	public static MAPIUser loginNewUser(String email, String password) throws Exception {
		CommAPI api = CommAPI.getInstance();
		ResultModel reg = call(cb -> api.doUserRegister(email, password, cb));
		assertTrue("register: " + reg, reg.getStatusCode() == 0);
		activate(email);
		ResultModel login = call(cb -> api.doUserLogin(email, password, cb));
		assertTrue("login: " + login, login.getStatusCode() == 0);
		return (MAPIUser) login.getData();
	}
}
