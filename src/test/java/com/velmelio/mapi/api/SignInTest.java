/*
 * Drives CommAPI's Facebook and Google sign-in, account binding, share, invite and event calls
 * under Robolectric, answering each activity the API starts with a crafted result intent. One HTTP
 * server is started lazily by setUp on the port taken from the facebook.graphUrl property and kept
 * for the rest of the run. It answers Graph requests from two shared maps: tokens, filled by
 * loginAnswer, decides which access tokens are valid, and appRequests holds pending app requests
 * that tests seed and the server deletes. The helpers answered and signInOnScreen follow one
 * order: trigger the call, wait for the started activity, check its request code, then feed the
 * result back.
 */
package com.velmelio.mapi.api;

import static com.velmelio.mapi.TestSupport.call;
import static com.velmelio.mapi.TestSupport.returnedUser;
import static com.velmelio.mapi.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.auth.api.Auth;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.velmelio.mapi.R;
import com.velmelio.mapi.TestSupport;
import com.velmelio.mapi.api.model.FacebookAccount;
import com.velmelio.mapi.api.model.FacebookInvitableFriend;
import com.velmelio.mapi.api.model.MAPIUser;
import com.velmelio.mapi.api.model.ResultModel;
import com.velmelio.mapi.ui.MAPILoginModeSelectActivity;
import com.velmelio.mapi.util.MAPISettingUtils;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

/** Facebook and Google sign-in, share, invites and events, against a local Graph server. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

	/**
	 * Set on the first startGraph and reused by every later test in the JVM; the null check there
	 * keeps a second server from trying to bind the same port.
	 */
	private static HttpServer graph;
	/** Graph's state: token to Facebook id, app request id to sender id. */
	private static final Map<String, String> tokens = new ConcurrentHashMap<>();
	/**
	 * Insertion-ordered so /me/apprequests lists requests in the order tests put them;
	 * synchronized because the server thread reads it while the test thread writes it.
	 */
	private static final Map<String, String> appRequests = Collections.synchronizedMap(new LinkedHashMap<>());
	/**
	 * Bumped by newId so that two ids made in the same nanosecond still differ; only the test
	 * thread calls newId.
	 */
	private static int count;

	private Activity host;
	private CommAPI api;
	/**
	 * Intent of the activity most recently started through answered, kept so a test can check the
	 * extras the API put on it, such as content_url or to.
	 */
	private Intent lastStarted;

	/**
	 * Each test gets a fresh host activity and API, and the stored login user and Facebook session
	 * are cleared so nothing left by an earlier test leaks in.
	 */
	@Before
	public void setUp() throws Exception {
		startGraph();
		host = TestSupport.newActivity();
		api = TestSupport.initApi(host);
		api.clearLoginUser();
		api.doFacebookLogout();
	}

	/**
	 * Synchronized together with the null check so only one server is ever created. Only the port
	 * of facebook.graphUrl is used, and the server always binds 127.0.0.1. A backlog of 0 asks for
	 * the system default.
	 */
	private static synchronized void startGraph() throws Exception {
		if (graph == null) {
			graph = HttpServer.create(new InetSocketAddress("127.0.0.1",
					URI.create(System.getProperty("facebook.graphUrl")).getPort()), 0);
			// A single context catches every path; serveGraph dispatches on the path itself.
			graph.createContext("/", SignInTest::serveGraph);
			// With no executor set, requests run on the server's own thread, so a test must wait
			// for server-side effects such as a deletion.
			graph.start();
		}
	}

	/** Answers as Graph does, from the token and the path of the request. */
	private static void serveGraph(HttpExchange ex) throws java.io.IOException {
		// Decodes the raw query into a map. A pair without '=' maps to an empty string, and a
		// repeated key keeps its last value. For example, access_token=tok-fb1&limit=3 gives
		// {access_token: tok-fb1, limit: 3}.
		Map<String, String> q = new HashMap<>();
		String raw = ex.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			String[] kv = pair.split("=", 2);
			q.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
		}
		String path = ex.getRequestURI().getPath();
		// String.valueOf turns a missing token into "null". Every key in tokens starts with
		// "tok-", so that string never matches and a tokenless request lands in the 400 branch
		// just like a revoked one.
		String fbId = tokens.get(String.valueOf(q.get("access_token")));
		int code = 200;
		JSONObject body = new JSONObject();
		try {
			// The token is checked before the path, so once a token is removed every path answers
			// 400 with code 190, which the revoke step in the Graph test relies on.
			if (fbId == null) {
				code = 400;
				body.put("error", new JSONObject().put("message", "Invalid OAuth access token").put("code", 190));
			} else if (path.equals("/me")) {
				body.put("id", fbId).put("name", "Name " + fbId).put("email", fbId + "@fb.test");
			} else if (path.equals("/me/invitable_friends")) {
				JSONArray data = new JSONArray();
				for (int i = 0; i < Integer.parseInt(q.get("limit")); i++) {
					data.put(new JSONObject().put("id", "inv" + i).put("name", "Friend " + i).put("picture",
							new JSONObject().put("data", new JSONObject().put("url", "http://pic.test/" + i))));
				}
				body.put("data", data);
			} else if (path.equals("/me/apprequests")) {
				JSONArray data = new JSONArray();
				// Iterating a synchronizedMap must hold the map's own lock. Each entry becomes
				// {id, from:{id}}, in insertion order.
				synchronized (appRequests) {
					for (Map.Entry<String, String> e : appRequests.entrySet()) {
						data.put(new JSONObject().put("id", e.getKey()).put("from", new JSONObject().put("id", e.getValue())));
					}
				}
				body.put("data", data);
			} else if (ex.getRequestMethod().equals("DELETE")) {
				// Any other DELETE takes the path minus its leading slash as the request id, so
				// DELETE /r2 removes r2. Success is false for an id that is not present.
				body.put("success", appRequests.remove(path.substring(1)) != null);
			} else {
				// Every other GET gets a 404 naming the path.
				code = 404;
				body.put("error", new JSONObject().put("message", "unknown path " + path));
			}
		} catch (Exception e) {
			// JSON failures, and the parseInt failure above, are wrapped in IOException, the only
			// checked exception the handler may throw.
			throw new java.io.IOException(e);
		}
		byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
		// The content length is the UTF-8 byte count, not the character count, so non-ASCII text
		// is sized correctly.
		ex.sendResponseHeaders(code, bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
	}

	/**
	 * Prefix, nanoTime and counter combined, e.g. fb123456789.4, so ids stay distinct across tests
	 * that share the static maps.
	 */
	private static String newId(String prefix) {
		return prefix + System.nanoTime() + "." + (++count);
	}

	/** What the Facebook login activity answers when fbId grants the login; Graph knows its token. */
	private static Intent loginAnswer(String fbId) {
		// Registers the token before returning, so Graph accepts it as soon as the API uses it.
		// The token is always tok-<fbId>, which lets a test revoke it by removing that key.
		tokens.put("tok-" + fbId, fbId);
		return new Intent().putExtra("access_token", "tok-" + fbId).putExtra("user_id", fbId).putExtra("name", "Name " + fbId);
	}

	/** Runs a call that starts an activity for result, answers it as the host forwards it, and waits. */
	private ResultModel answered(Consumer<RequestCallback> call, int requestCode, int resultCode, Intent data) {
		// Filled by the callback from whichever thread the API answers on.
		AtomicReference<ResultModel> result = new AtomicReference<>();
		call.accept(result::set);
		// Waits because the API may start its activity after the call returns. The request-code
		// check then fails fast if the call started a different flow.
		waitUntil(() -> shadowOf(host).peekNextStartedActivityForResult() != null);
		IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
		assertEquals(requestCode, started.requestCode);
		lastStarted = started.intent;
		// Delivers the result the way the host would forward onActivityResult, then blocks in
		// waitUntil until the callback has fired.
		api.handleOnActivityResult(requestCode, resultCode, data);
		waitUntil(() -> result.get() != null);
		return result.get();
	}

	private MAPILoginModeSelectActivity openLoginModeScreen() {
		// Both settings are written before the screen is built, so they are already in place when
		// its setup runs.
		MAPISettingUtils.setSetting(host, "_mapi_user_agreement", "1");
		MAPISettingUtils.setSetting(host, "_mapi_personal_info_agreement", "1");
		return Robolectric.buildActivity(MAPILoginModeSelectActivity.class).setup().get();
	}

	/** Clicks a sign-in button and answers the sign-in activity it starts, as the screen forwards it. */
	private static void signInOnScreen(Activity screen, int button, int requestCode, int resultCode, Intent data) {
		// Unlike answered, the result goes through the screen's shadow, so it reaches the screen's
		// own onActivityResult rather than the API directly.
		screen.findViewById(button).performClick();
		waitUntil(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
		IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
		assertEquals(requestCode, started.requestCode);
		shadowOf(screen).receiveResult(started.intent, resultCode, data);
	}

	@Test
	public void facebookLoginFromLoginModeScreenReturnsTheUser() {
		String fbId = newId("fb");
		MAPILoginModeSelectActivity screen = openLoginModeScreen();
		// login_mode_btn_2 must start an activity with request code 64206; the answer carries a
		// token that Graph now accepts.
		signInOnScreen(screen, R.id.login_mode_btn_2, 64206, Activity.RESULT_OK, loginAnswer(fbId));
		MAPIUser user = returnedUser(screen);
		assertEquals(fbId, user.getFacebookId());
		assertEquals("facebook", user.getOpenType());
		// A Facebook id seen for the first time gives isCreate 0. The bind test shows that an id
		// already bound to an account gives 1.
		assertEquals(0, user.getIsCreate());
		// The returned user is also the one the API now holds as its login user.
		assertEquals(user.getId(), api.getLoginUser().getId());
	}

	@Test
	public void facebookLoginCancelAndErrorStayOnTheScreenWithTheirMessages() {
		MAPILoginModeSelectActivity screen = openLoginModeScreen();
		// A cancelled result and an OK result with an error extra give different toasts (the code
		// 590 and 591 strings). Neither closes the screen nor stores a user.
		signInOnScreen(screen, R.id.login_mode_btn_2, 64206, Activity.RESULT_CANCELED, null);
		waitUntil(() -> screen.getString(R.string.mapi_ret_error_code_590).equals(ShadowToast.getTextOfLatestToast()));
		signInOnScreen(screen, R.id.login_mode_btn_2, 64206, Activity.RESULT_OK, new Intent().putExtra("error", "denied"));
		waitUntil(() -> screen.getString(R.string.mapi_ret_error_code_591).equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(screen.isFinishing());
		assertNull(api.getLoginUser());
	}

	@Test
	public void bindFacebookBindsTheProfileAndMapsServerCodes() throws Exception {
		// Without a login user, binding fails with -1 before any activity is started, which is why
		// call is used instead of answered.
		ResultModel noUser = call(cb -> api.doBindFacebook(host, cb));
		assertEquals(-1, noUser.getStatusCode());
		assertEquals("you should login first", noUser.getMsg());

		String emailA = newId("a") + "@mail.test";
		MAPIUser userA = TestSupport.loginNewUser(emailA, "secret123");
		String fbA = newId("fb");
		// User A binds fbA through a Facebook sign-in, and the result's data is the bound account.
		ResultModel bound = answered(cb -> api.doBindFacebook(host, cb), 64206, Activity.RESULT_OK, loginAnswer(fbA));
		assertEquals("" + bound, 0, bound.getStatusCode());
		assertEquals(fbA, ((FacebookAccount) bound.getData()).getFacebookId());

		TestSupport.loginNewUser(newId("b") + "@mail.test", "secret123");
		// With user B logged in, binding reuses the Facebook session from A's sign-in, so no
		// activity starts. It gives 30002 because fbA already belongs to A.
		ResultModel taken = call(cb -> api.doBindFacebook(host, cb));
		assertEquals("fbId bound to another user", 30002, taken.getStatusCode());

		// Back as A with the Facebook session cleared, a new Facebook id has to be signed in.
		// Binding it gives 30001 because A already has fbA.
		assertEquals(0, call(cb -> api.doUserLogin(emailA, "secret123", cb)).getStatusCode());
		api.doFacebookLogout();
		ResultModel other = answered(cb -> api.doBindFacebook(host, cb), 64206, Activity.RESULT_OK, loginAnswer(newId("fb")));
		assertEquals("user bound to another fbId", 30001, other.getStatusCode());

		// Signing in with fbA now reaches A's existing account, hence isCreate 1.
		MAPIUser byFacebook = (MAPIUser) answered(cb -> api.doFacebookLogin(host, cb), 64206, Activity.RESULT_OK,
				loginAnswer(fbA)).getData();
		assertEquals(userA.getId(), byFacebook.getId());
		assertEquals(1, byFacebook.getIsCreate());
	}

	@Test
	public void shareAndInviteResultsReachTheCallback() {
		// The same share call is answered three ways: post_id gives 0, a cancel gives 40002, and
		// an error extra gives -1 with "facebook share error:" before the text.
		Consumer<RequestCallback> share = cb -> api.doFacebookShare(host, "Title", "Text", "http://img.test/a.png", "http://game.test/", cb);
		assertEquals(0, answered(share, 64207, Activity.RESULT_OK, new Intent().putExtra("post_id", "p1")).getStatusCode());
		// The game URL is placed in the started intent as a parsed Uri under content_url.
		assertEquals(Uri.parse("http://game.test/"), lastStarted.getParcelableExtra("content_url"));
		assertEquals(40002, answered(share, 64207, Activity.RESULT_CANCELED, null).getStatusCode());
		ResultModel shareError = answered(share, 64207, Activity.RESULT_OK, new Intent().putExtra("error", "no network"));
		assertEquals(-1, shareError.getStatusCode());
		assertEquals("facebook share error:no network", shareError.getMsg());

		// Invite is answered the same three ways. A cancel reports the message "onCancel", and an
		// error passes its text through with no prefix.
		Consumer<RequestCallback> invite = cb -> api.doFacebookInvite(host, "Play!", new ArrayList<>(Arrays.asList("f1", "f2")), cb);
		assertEquals(0, answered(invite, 64210, Activity.RESULT_OK, new Intent().putExtra("request_id", "r1")).getStatusCode());
		// Each friend id is followed by a comma, so [f1, f2] becomes "f1,f2,".
		assertEquals("f1,f2,", lastStarted.getStringExtra("to"));
		assertEquals("onCancel", answered(invite, 64210, Activity.RESULT_CANCELED, null).getMsg());
		ResultModel inviteError = answered(invite, 64210, Activity.RESULT_OK, new Intent().putExtra("error", "blocked"));
		assertEquals(-1, inviteError.getStatusCode());
		assertEquals("blocked", inviteError.getMsg());
	}

	@Test
	@SuppressWarnings("unchecked")
	public void graphCallsGiveFriendsAndSendersUntilTokenIsRevokedOrLoggedOut() {
		String fbId = newId("fb");
		// The Graph calls need a Facebook login first, so a token the server knows is obtained
		// here.
		assertEquals(0, answered(cb -> api.doFacebookLogin(host, cb), 64206, Activity.RESULT_OK, loginAnswer(fbId)).getStatusCode());

		// The limit 3 reaches the server as the limit query parameter, so exactly three friends
		// come back.
		ResultModel friends = call(cb -> api.getFacebookInvitableFriends(3, cb));
		List<FacebookInvitableFriend> list = (List<FacebookInvitableFriend>) friends.getData();
		assertEquals(3, list.size());
		assertEquals("inv2", list.get(2).getInviteToken());
		assertEquals("Friend 2", list.get(2).getName());
		assertEquals("http://pic.test/2", list.get(2).getPictureUrl());

		// Cleared first because the map is static and shared. Three requests come from two
		// senders.
		appRequests.clear();
		appRequests.put("r1", "s1");
		appRequests.put("r2", "s2");
		appRequests.put("r3", "s1");
		// Senders are de-duplicated in first-seen order: r1→s1, r2→s2, r3→s1 gives [s1, s2].
		assertEquals(Arrays.asList("s1", "s2"), call(cb -> api.getFacebookInviteRequest(cb)).getData());
		// Clearing has no callback and the DELETE is served on the server thread, hence the wait.
		// Afterwards only r1 and r3 remain, both from s1, giving [s1].
		api.clearFacebookInviteRequest("r2");
		waitUntil(() -> !appRequests.containsKey("r2"));
		assertEquals(Arrays.asList("s1"), call(cb -> api.getFacebookInviteRequest(cb)).getData());

		// Removing the token makes Graph answer 400 with its error message, and the API passes
		// both the HTTP status and that message through.
		tokens.remove("tok-" + fbId);
		ResultModel revoked = call(cb -> api.getFacebookInvitableFriends(3, cb));
		assertEquals(400, revoked.getStatusCode());
		assertEquals("Invalid OAuth access token", revoked.getMsg());

		// After logout both Graph calls return -1, and the invite-request query carries the
		// message checked below.
		api.doFacebookLogout();
		ResultModel noToken = call(cb -> api.getFacebookInviteRequest(cb));
		assertEquals(-1, noToken.getStatusCode());
		assertEquals("Facebook没有绑定", noToken.getMsg());
		assertEquals(-1, call(cb -> api.getFacebookInvitableFriends(3, cb)).getStatusCode());
	}

	@Test
	public void levelAndTutorialEventsAreLogged() {
		// getLoggedEvents lists each event as "name {params}", e.g. level "7" gives
		// "fb_mobile_level_achieved {fb_level=7}". Only the last three are compared, so events
		// logged by earlier tests don't matter.
		api.logAchievedLevelEvent("7");
		api.logLosingLevelEvent("3");
		api.logCompletedTutorialEvent();
		List<String> events = AppEventsLogger.getLoggedEvents();
		int n = events.size();
		assertEquals(Arrays.asList("fb_mobile_level_achieved {fb_level=7}", "流失等级 {PARAM_LOSING_LEVEL=3}",
				"fb_mobile_tutorial_completion {fb_success=1}"), events.subList(n - 3, n));
	}

	@Test
	public void googleLoginFromLoginModeScreenReturnsTheUserAndLogoutSignsOut() {
		String googleId = newId("g");
		MAPILoginModeSelectActivity screen = openLoginModeScreen();
		// login_mode_btn_3 must start an activity with request code 19872. The answer supplies the
		// account's id, display name and email as extras.
		signInOnScreen(screen, R.id.login_mode_btn_3, 19872, Activity.RESULT_OK,
				new Intent().putExtra("id", googleId).putExtra("displayName", "G Player").putExtra("email", "g@mail.test"));
		MAPIUser user = returnedUser(screen);
		assertEquals("google", user.getOpenType());
		assertEquals(0, user.getIsCreate());
		// Sign-in leaves a signed-in Google account. The wait after logout covers a sign-out that
		// may finish after doGooglePlusLogout returns.
		assertNotNull(Auth.GoogleSignInApi.getSignedInAccount());

		api.doGooglePlusLogout(host);
		waitUntil(() -> Auth.GoogleSignInApi.getSignedInAccount() == null);
	}

	@Test
	public void failedGoogleSignInGives591WithTheStatusMessage() {
		// A cancelled result that carries a status code and message maps to 591 with that message,
		// and no login user is stored.
		ResultModel failed = answered(cb -> api.doGooglePlusLogin(host, cb), 19872, Activity.RESULT_CANCELED,
				new Intent().putExtra("statusCode", 12500).putExtra("statusMessage", "sign in failed"));
		assertEquals(591, failed.getStatusCode());
		assertEquals("sign in failed", failed.getMsg());
		assertNull(api.getLoginUser());
	}
}
