/*
 * Robolectric tests of CommAPI's account calls against the test game server that TestSupport
 * starts. setUp builds a fresh activity and waits until init has saved the server's public key, so
 * every request can go out encrypted. Each test registers new addresses, so accounts never clash
 * across tests. Status codes are checked by the situation that produces them, and the SDK's
 * remembered and logged-in users are checked after each step.
 */
package com.velmelio.mapi.api;

import static com.velmelio.mapi.TestSupport.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.velmelio.mapi.TestSupport;
import com.velmelio.mapi.api.model.MAPIUser;
import com.velmelio.mapi.api.model.ResultModel;
import com.velmelio.mapi.util.MAPISettingUtils;

import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountApiTest {

	/**
	 * Shared by all tests in the run. Together with nanoTime, it keeps two addresses from ever
	 * matching.
	 */
	private static int count;
	private Activity activity;
	private CommAPI api;

	@Before
	public void setUp() {
		activity = TestSupport.newActivity();
		api = TestSupport.initApi(activity);
	}

	/** A new address each time; the '+' must survive the request's encodings. */
	private static String newEmail() {
		return "player+" + System.nanoTime() + "." + (++count) + "@mail.test";
	}

	private static MAPIUser user(ResultModel result) {
		// The result's own text is the failure message, so a wrong status shows what came back.
		assertEquals("" + result, 0, result.getStatusCode());
		return (MAPIUser) result.getData();
	}

	@Test
	public void initLoadsTheServerKeyAndRequestsGoEncrypted() throws Exception {
		// Reads the config straight from the server, then checks that init stored its data.dat key
		// in the "mapi_settings" file, the same file MAPISettingUtils uses.
		String config = TestSupport.httpGet(System.getProperty("mapi.baseUrl") + "/app/common/getConfig");
		String serverKey = new JSONObject(config).getJSONObject("data").getString("dat");
		assertEquals(serverKey, activity.getSharedPreferences("mapi_settings", Context.MODE_PRIVATE)
				.getString("__mapi_save_pubkey", ""));
		assertEquals(TestSupport.GAME_ID, api.getGameId());
		assertTrue(AQueryManager.getInstance().isEncrypt());

		String email = newEmail();
		user(call(cb -> api.doUserRegister(email, "secret1", cb)));
		// lastParams holds what the server decoded, so this proves the '+' address and the game id
		// survived encryption.
		assertEquals(email, TestSupport.server().lastParams().get("email"));
		assertEquals(TestSupport.GAME_ID, TestSupport.server().lastParams().get("gameId"));
	}

	@Test
	public void aKeyThatCannotEncryptSendsNothingAndFails() {
		Map<String, String> last = TestSupport.server().lastParams();
		// With a key that can't be parsed, both calls end with 999. lastParams is still the very
		// same map, so no request reached the server.
		AQueryManager.getInstance().setPublicKey("not a key");
		try {
			assertEquals(999, call(cb -> api.doDeviceLogin(cb)).getStatusCode());
			assertEquals(999, call(cb -> api.doOneStorePayment(activity, TestSupport.GAME_ID, "os_gem", "100", "p-" + newEmail(), "", cb))
					.getStatusCode());
			assertSame(last, TestSupport.server().lastParams());
		} finally {
			// AQueryManager is one shared instance, so the saved key is put back for the tests
			// that follow.
			AQueryManager.getInstance().setPublicKey(MAPISettingUtils.getSetting(activity, "__mapi_save_pubkey", ""));
		}
	}

	@Test
	public void emptyGameIdThrows() {
		// An empty game id is refused with exactly this message.
		RuntimeException e = assertThrows(RuntimeException.class, () -> CommAPI.init(activity, ""));
		assertEquals("gameId is empty!!", e.getMessage());
	}

	@Test
	public void registeredAccountLogsInOnlyOnceActivatedWithItsPassword() throws Exception {
		String email = newEmail();
		MAPIUser created = user(call(cb -> api.doUserRegister(email, "secret1", cb)));
		// Registration returns a "draviza" user with isCreate 0 and remembers the address, but
		// logs no one in.
		assertEquals("draviza", created.getOpenType());
		assertEquals(0, created.getIsCreate());
		assertEquals(email, api.getRememberUser().getEmail());
		assertNull(api.getLoginUser());

		// The same address registered again gives 501. Logging in before activation gives 504.
		// After activation, a wrong password gives 503, and an unknown address gives 502.
		assertEquals(501, call(cb -> api.doUserRegister(email, "other1", cb)).getStatusCode());
		assertEquals(504, call(cb -> api.doUserLogin(email, "secret1", cb)).getStatusCode());
		TestSupport.activate(email);
		assertEquals(503, call(cb -> api.doUserLogin(email, "wrong1", cb)).getStatusCode());
		assertEquals(502, call(cb -> api.doUserLogin(newEmail(), "secret1", cb)).getStatusCode());
		assertNull(api.getLoginUser());

		MAPIUser user = user(call(cb -> api.doUserLogin(email, "secret1", cb)));
		assertEquals(created.getId(), user.getId());
		// The first successful login gives the registered id with isCreate 1, and it becomes the
		// SDK's login user with the same token.
		assertEquals(1, user.getIsCreate());
		assertEquals(user.getId(), api.getLoginUser().getId());
		assertEquals(user.getToken(), api.getLoginUser().getToken());
	}

	@Test
	public void deviceLoginKeepsOneGuestPerDevice() {
		// The first device login creates a "devicelogin" guest with isCreate 0 and logs it in, but
		// remembers no account. A second device login returns the same id with isCreate 1.
		MAPIUser guest = user(call(cb -> api.doDeviceLogin(cb)));
		assertEquals("devicelogin", guest.getOpenType());
		assertEquals(0, guest.getIsCreate());
		assertEquals(guest.getId(), api.getLoginUser().getId());
		assertNull(api.getRememberUser());

		MAPIUser again = user(call(cb -> api.doDeviceLogin(cb)));
		assertEquals(guest.getId(), again.getId());
		assertEquals(1, again.getIsCreate());
	}

	@Test
	public void guestBindsToANewOrAnExistingAccount() throws Exception {
		String taken = newEmail();
		MAPIUser existing = TestSupport.loginNewUser(taken, "secret1");
		MAPIUser guest = user(call(cb -> api.doDeviceLogin(cb)));

		// true binds as a new account, so a taken address gives 501. false binds to an existing
		// one, so a wrong password gives 503. After both failures the guest is still the login
		// user.
		assertEquals(501, call(cb -> api.doBindUser(true, guest.getId(), taken, "secret2", cb)).getStatusCode());
		assertEquals(503, call(cb -> api.doBindUser(false, guest.getId(), taken, "wrong1", cb)).getStatusCode());
		assertEquals(guest.getId(), api.getLoginUser().getId());
		// A correct password switches the login user to the existing account.
		MAPIUser bound = user(call(cb -> api.doBindUser(false, guest.getId(), taken, "secret1", cb)));
		assertEquals(existing.getId(), bound.getId());
		assertEquals(existing.getId(), api.getLoginUser().getId());

		String email = newEmail();
		// Binding the guest to a new address keeps the guest's id, makes it "draviza" and
		// remembers the address. A later login with that address returns the guest id.
		MAPIUser converted = user(call(cb -> api.doBindUser(true, guest.getId(), email, "secret3", cb)));
		assertEquals(guest.getId(), converted.getId());
		assertEquals("draviza", converted.getOpenType());
		assertEquals(email, api.getRememberUser().getEmail());
		assertEquals(guest.getId(), user(call(cb -> api.doUserLogin(email, "secret3", cb))).getId());
	}

	@Test
	public void requestUserAndRoleCallsNeedAKnownUser() throws Exception {
		MAPIUser user = TestSupport.loginNewUser(newEmail(), "secret1");
		MAPIUser found = user(call(cb -> api.doRequestUser(user.getId(), cb)));
		assertEquals(user.getId(), found.getId());
		assertEquals(user.getToken(), found.getToken());
		// The id "0" is not a known user, so both calls give 511.
		assertEquals(511, call(cb -> api.doRequestUser("0", cb)).getStatusCode());

		assertEquals(0, call(cb -> api.doRequestRoleCreate(user.getId(), "role 7", cb)).getStatusCode());
		assertEquals(0, call(cb -> api.doRequestRoleLogin(user.getId(), "role 7", "12", cb)).getStatusCode());
		// The role name is sent to the server as gameUserId.
		assertEquals("role 7", TestSupport.server().lastParams().get("gameUserId"));
		assertEquals(511, call(cb -> api.doRequestRoleLogin("0", "role 7", "12", cb)).getStatusCode());
	}

	@Test
	public void activationMailAndPasswordResetGoToKnownAccountsOnly() {
		String email = newEmail();
		user(call(cb -> api.doUserRegister(email, "secret1", cb)));
		assertEquals(0, call(cb -> api.doSendAccountActivationEmail(email, cb)).getStatusCode());
		assertEquals(0, call(cb -> api.doResetPassword(email, cb)).getStatusCode());
		// After openTestSever, the server sees serverType "server_type_kr" on the reset request.
		CommAPI.openTestSever();
		assertEquals(0, call(cb -> api.doResetPassword(email, cb)).getStatusCode());
		assertEquals("server_type_kr", TestSupport.server().lastParams().get("serverType"));

		String unknown = newEmail();
		assertEquals(502, call(cb -> api.doSendAccountActivationEmail(unknown, cb)).getStatusCode());
		assertEquals(502, call(cb -> api.doResetPassword(unknown, cb)).getStatusCode());
	}

	@Test
	public void rememberedAndLoggedInUserSurviveANewInitUntilCleared() throws Exception {
		String email = newEmail();
		MAPIUser user = TestSupport.loginNewUser(email, "secret1");
		// Turning remember-me off, then calling init again, reads back the flag, the remembered
		// address and password, and the login user from the settings.
		api.setUserRemember(false);

		CommAPI again = CommAPI.init(activity, TestSupport.GAME_ID);
		assertFalse(again.isUserRemember());
		assertEquals(email, again.getRememberUser().getEmail());
		assertEquals("secret1", again.getRememberUser().getPwd());
		assertEquals(user.getId(), again.getLoginUser().getId());

		// a login while remember-me is off forgets the remembered account and keeps no password
		user(call(cb -> again.doUserLogin(email, "secret1", cb)));
		assertNull(again.getRememberUser());

		// Each clear empties its own user only, and remember-me can be turned back on afterwards.
		again.clearLoginUser();
		again.clearRememberUser();
		assertNull(again.getLoginUser());
		assertNull(again.getRememberUser());
		again.setUserRemember(true);
		assertTrue(again.isUserRemember());
	}
}
