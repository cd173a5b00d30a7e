/*
 * Exercises the login-mode, login, register, activation-mail and find-password screens. Each
 * screen is started through CommAPI or built directly, filled in through its EditTexts and
 * clicked, then judged by toasts, dialogs, view visibility, result intents and the API's stored
 * user. Started activities are only recorded under Robolectric, so nextScreen takes the next
 * started intent from the application and builds that activity after checking its class.
 * latestDialog idles the main looper so delayed dialogs appear, while toastAfterClick and
 * messageDialog poll for the results of requests.
 */
package com.velmelio.mapi.ui;

import static com.velmelio.mapi.TestSupport.returnedUser;
import static com.velmelio.mapi.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.velmelio.mapi.R;
import com.velmelio.mapi.TestSupport;
import com.velmelio.mapi.api.CommAPI;
import com.velmelio.mapi.api.model.MAPIUser;
import com.velmelio.mapi.api.model.ResultModel;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The five account screens, opened from CommAPI's starters against the game-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

	/**
	 * Accepted by registration, while "abc   " is refused with the code-512 string in the register
	 * test.
	 */
	private static final String PWD = "secret1";
	private Activity host;
	private CommAPI api;

	@Before
	public void setUp() {
		host = TestSupport.newActivity();
		api = TestSupport.initApi(host);
	}

	@After
	public void tearDown() {
		// The agreement switch is static, so it is restored here or it would carry into later
		// tests in the same JVM.
		CommAPI.setProtocolAgreementEnable(true);
	}

	private static String newEmail() {
		// nanoTime makes each email new, so every test registers a fresh account.
		return "u" + System.nanoTime() + "@test.com";
	}

	private static <T extends Activity> T nextScreen(Class<T> cls) {
		// Started activities are recorded on the application. The class check fails at once if a
		// click opened a different screen.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertNotNull("no screen started", intent);
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	private <T extends Activity> T open(Class<T> cls) {
		// Uses a plain intent with no extras, so the screen opens in its default mode rather than,
		// say, the newAccount action.
		return Robolectric.buildActivity(cls, new Intent(host, cls)).setup().get();
	}

	private MAPILoginModeSelectActivity openModeSelect() {
		api.doUserLoginModeSelect(host);
		return nextScreen(MAPILoginModeSelectActivity.class);
	}

	private MAPILoginActivity openLogin() {
		api.doUserLogin(host);
		return nextScreen(MAPILoginActivity.class);
	}

	private static void type(Activity screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	/** Clicks the view and returns the text of the toast that follows. */
	private static String toastAfterClick(View view) {
		// Reset first so a toast from an earlier step cannot satisfy the wait.
		ShadowToast.reset();
		view.performClick();
		TestSupport.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
		return ShadowToast.getTextOfLatestToast();
	}

	private static Dialog latestDialog() {
		// 150 ms of main-looper time lets dialogs the screens post with a delay appear; the latest
		// dialog must then be showing.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	/** Waits for the CustomDialog that shows a message after a request. */
	private static Dialog messageDialog() {
		// Only a showing dialog with a text_message view counts, so other dialogs, such as the one
		// with msg_tv, are passed over.
		TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
				&& ShadowDialog.getLatestDialog().findViewById(R.id.text_message) != null);
		return ShadowDialog.getLatestDialog();
	}

	private String str(int id) {
		return host.getString(id);
	}

	private void registerAccount(String email) {
		// Registers through the API, not a screen. The account stays unactivated until
		// TestSupport.activate, and login refuses it with 504 until then.
		assertEquals(0, TestSupport.call(cb -> api.doUserRegister(email, PWD, cb)).getStatusCode());
	}

	@Test
	public void consentNeedsBothBoxesAndIsStored() {
		MAPILoginModeSelectActivity screen = openModeSelect();
		// The method buttons stay invisible until consent is given.
		assertEquals(View.INVISIBLE, screen.findViewById(R.id.select_mode_layout).getVisibility());
		Dialog dialog = latestDialog();
		for (Dialog shown : ShadowDialog.getShownDialogs())
			assertFalse("loading stays up", shown.findViewById(R.id.msg_tv) != null && shown.isShowing());
		Button ok = dialog.findViewById(R.id.ok_button);
		// OK is enabled only while both boxes are ticked. Each agree layout toggles its own box,
		// so ticking 1 then 2 enables OK and un-ticking 1 disables it again.
		assertFalse(ok.isEnabled());
		dialog.findViewById(R.id.agree_layout_1).performClick();
		assertFalse(ok.isEnabled());
		dialog.findViewById(R.id.agree_layout_2).performClick();
		assertTrue(ok.isEnabled());
		dialog.findViewById(R.id.agree_layout_1).performClick();
		assertFalse(ok.isEnabled());
		dialog.findViewById(R.id.agree_layout_1).performClick();
		ok.performClick();
		assertFalse(dialog.isShowing());
		assertEquals(View.VISIBLE, screen.findViewById(R.id.select_mode_layout).getVisibility());

		// Reopening shows no new dialog, since the latest is still the old one, and the buttons
		// are visible at once, so the consent was stored.
		MAPILoginModeSelectActivity again = openModeSelect();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
		assertSame(dialog, ShadowDialog.getLatestDialog());
		assertEquals(View.VISIBLE, again.findViewById(R.id.select_mode_layout).getVisibility());
	}

	@Test
	public void declinedConsentCancelsTheScreen() {
		MAPILoginModeSelectActivity declined = openModeSelect();
		// Declining finishes the screen with RESULT_CANCELED.
		latestDialog().findViewById(R.id.cancel_button).performClick();
		assertTrue(declined.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(declined).getResultCode());
	}

	@Test
	public void methodButtonsStartTheirLoginsAndALoginComesBackAsResult() throws Exception {
		// Agreement is off, so the screen opens without the consent dialog.
		CommAPI.setProtocolAgreementEnable(false);
		MAPILoginModeSelectActivity screen = openModeSelect();
		// With no remembered user, the account-select layout is gone.
		assertEquals(View.GONE, screen.findViewById(R.id.login_account_select_layout).getVisibility());
		screen.findViewById(R.id.login_mode_btn_2).performClick();
		// The Facebook sign-in starts within the click, while the Google one may start later,
		// hence the wait.
		assertEquals(CommAPI.MAPI_FACEBOOK_LOGIN_RC, shadowOf(screen).getNextStartedActivityForResult().requestCode);
		screen.findViewById(R.id.login_mode_btn_3).performClick();
		TestSupport.waitUntil(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
		assertEquals(CommAPI.MAPI_GOOGLE_PLUS_LOGIN_RC, shadowOf(screen).getNextStartedActivityForResult().requestCode);
		screen.findViewById(R.id.login_mode_btn_1).performClick();
		// login_mode_btn_1 starts the login screen for result, and that screen is built here from
		// the recorded intent.
		Intent loginIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
		MAPILoginActivity login = Robolectric.buildActivity(MAPILoginActivity.class, loginIntent).setup().get();

		String email = newEmail();
		registerAccount(email);
		// Activated so the login succeeds instead of answering 504.
		TestSupport.activate(email);
		type(login, R.id.username_input, email);
		type(login, R.id.password_input, PWD);
		login.findViewById(R.id.login_button).performClick();
		MAPIUser user = returnedUser(login);
		assertEquals("draviza", user.getOpenType());

		// Handing the login screen's result intent to the mode screen makes it return the same
		// user as its own result.
		shadowOf(screen).receiveResult(loginIntent, Activity.RESULT_OK, shadowOf(login).getResultIntent());
		assertEquals(user.getId(), returnedUser(screen).getId());
	}

	@Test
	public void rememberedUserLogsInAgainOrIsForgotten() throws Exception {
		CommAPI.setProtocolAgreementEnable(false);
		// loginNewUser leaves a remembered user, so the mode screen shows the account-select
		// layout labelled DRAVIZA and logs in with one click.
		MAPIUser user = TestSupport.loginNewUser(newEmail(), PWD);
		MAPILoginModeSelectActivity screen = openModeSelect();
		assertEquals(View.VISIBLE, screen.findViewById(R.id.login_account_select_layout).getVisibility());
		assertEquals("DRAVIZA", text(screen.getWindow().getDecorView(), R.id.username_tv));
		screen.findViewById(R.id.login_button).performClick();
		assertEquals(user.getId(), returnedUser(screen).getId());

		MAPILoginModeSelectActivity other = openModeSelect();
		// Clearing asks for confirmation. The positive button forgets the user and brings back the
		// mode buttons.
		other.findViewById(R.id.clear_btn).performClick();
		latestDialog().findViewById(R.id.positiveButton).performClick();
		assertNull(api.getLoginUser());
		assertEquals(View.VISIBLE, other.findViewById(R.id.login_mode_selected_layout).getVisibility());
	}

	@Test
	public void guestChoosesGuestLoginOrBindingANewAccount() {
		CommAPI.setProtocolAgreementEnable(false);
		// A device login creates a guest, which the screen labels GUEST.
		MAPIUser guest = (MAPIUser) TestSupport.call(cb -> api.doDeviceLogin(cb)).getData();
		MAPILoginModeSelectActivity screen = openModeSelect();
		assertEquals("GUEST", text(screen.getWindow().getDecorView(), R.id.username_tv));
		screen.findViewById(R.id.login_button).performClick();
		// For a guest, the login button asks first: the positive button logs in as that guest.
		latestDialog().findViewById(R.id.positiveButton).performClick();
		assertEquals(guest.getId(), returnedUser(screen).getId());

		MAPILoginModeSelectActivity binding = openModeSelect();
		binding.findViewById(R.id.login_button).performClick();
		// The negative button instead opens the bind-mode dialog, whose new-account button closes
		// it and opens registration in newAccount mode with the bind label.
		latestDialog().findViewById(R.id.negativeButton).performClick();
		Dialog bindMode = latestDialog();
		bindMode.findViewById(R.id.new_acount_button).performClick();
		assertFalse(bindMode.isShowing());
		MAPIRegisterActivity register = nextScreen(MAPIRegisterActivity.class);
		assertEquals("newAccount", register.getIntent().getStringExtra("action"));
		assertEquals(str(R.string.mapi_btn_bind_acount), text(register.getWindow().getDecorView(), R.id.register_button));
		type(register, R.id.input_username, newEmail());
		type(register, R.id.input_password, PWD);
		type(register, R.id.input_confirm_password, PWD);
		register.findViewById(R.id.register_button).performClick();
		Dialog confirm = latestDialog();
		// Confirming the bind gives the toast "Request Success", finishes the screen and leaves no
		// login user.
		assertEquals("Request Success", toastAfterClick(confirm.findViewById(R.id.positiveButton)));
		assertTrue(register.isFinishing());
		assertNull(api.getLoginUser());

		// with no user logged in, binding sends nothing and the loading dialog closes again
		MAPIRegisterActivity noUser = Robolectric.buildActivity(MAPIRegisterActivity.class, register.getIntent()).setup().get();
		// The same newAccount screen is built again, now with no login user.
		type(noUser, R.id.input_username, newEmail());
		type(noUser, R.id.input_password, PWD);
		type(noUser, R.id.input_confirm_password, PWD);
		noUser.findViewById(R.id.register_button).performClick();
		latestDialog().findViewById(R.id.positiveButton).performClick();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void loginChecksInputShowsPasswordAndRemembers() throws Exception {
		String email = newEmail();
		registerAccount(email);
		TestSupport.activate(email);
		MAPILoginActivity login = openLogin();
		// Checks run in order: email format, then a password that is only a space counts as empty,
		// then a wrong password gives the server's code-503 string.
		View button = login.findViewById(R.id.login_button);
		type(login, R.id.username_input, "not-an-email");
		assertEquals(str(R.string.mapi_error_email_format_incorrect), toastAfterClick(button));
		type(login, R.id.username_input, email);
		type(login, R.id.password_input, " ");
		assertEquals(str(R.string.mapi_error_password_empty), toastAfterClick(button));
		type(login, R.id.password_input, "wrong1");
		assertEquals(str(R.string.mapi_ret_error_code_503), toastAfterClick(button));

		// The eye icon switches the password field to HideReturnsTransformationMethod, making the
		// password readable.
		login.findViewById(R.id.view_pwd_iv).performClick();
		assertTrue(((EditText) login.findViewById(R.id.password_input)).getTransformationMethod()
				instanceof HideReturnsTransformationMethod);
		type(login, R.id.password_input, PWD);
		button.performClick();
		assertEquals("draviza", returnedUser(login).getOpenType());

		MAPILoginActivity again = openLogin();
		// The remembered email is pre-filled, and clicking the auto-login row turns remembering
		// off.
		assertEquals(email, text(again.getWindow().getDecorView(), R.id.username_input));
		again.findViewById(R.id.auto_login_layout).performClick();
		assertFalse(api.isUserRemember());
	}

	@Test
	public void notActivatedLoginOpensTheActivationScreenWhichSendsTheMail() {
		String email = newEmail();
		registerAccount(email);
		MAPILoginActivity login = openLogin();
		type(login, R.id.username_input, email);
		type(login, R.id.password_input, PWD);
		// An unactivated account gives the code-504 toast and opens the activation screen with the
		// email as an extra.
		assertEquals(str(R.string.mapi_ret_error_code_504), toastAfterClick(login.findViewById(R.id.login_button)));
		MAPISendActivationEmailActivity send = nextScreen(MAPISendActivationEmailActivity.class);
		assertEquals(email, send.getIntent().getStringExtra("email"));

		send.findViewById(R.id.send_activation_email_button).performClick();
		Dialog done = messageDialog();
		// Sending shows a message dialog whose positive button finishes the screen.
		assertEquals(str(R.string.mapi_tip_email_send_success), text(done.getWindow().getDecorView(), R.id.text_message));
		done.findViewById(R.id.positiveButton).performClick();
		assertTrue(send.isFinishing());
	}

	@Test
	public void loginOffersGuestLoginRegisterAndFindPassword() {
		MAPILoginActivity login = openLogin();
		// The register and find-password links open their screens while the login screen stays.
		login.findViewById(R.id.register_button).performClick();
		nextScreen(MAPIRegisterActivity.class);
		login.findViewById(R.id.find_password_layout).performClick();
		nextScreen(MAPIFindPasswordActivity.class);

		login.findViewById(R.id.guest_button).performClick();
		// The guest button asks first: the negative button stays on the screen, and the positive
		// button logs in with openType devicelogin.
		latestDialog().findViewById(R.id.negativeButton).performClick();
		assertFalse(login.isFinishing());
		login.findViewById(R.id.guest_button).performClick();
		latestDialog().findViewById(R.id.positiveButton).performClick();
		assertEquals("devicelogin", returnedUser(login).getOpenType());
	}

	@Test
	public void loginInBindModeBindsTheGuestToAnAccount() {
		TestSupport.call(cb -> api.doDeviceLogin(cb));
		// The newAccount action puts the screen in bind mode, which hides the register button.
		// Logging in with a new email binds the current guest, returns a draviza user and leaves
		// no stored login user.
		Intent intent = new Intent(host, MAPILoginActivity.class).putExtra("action", "newAccount");
		MAPILoginActivity login = Robolectric.buildActivity(MAPILoginActivity.class, intent).setup().get();
		assertEquals(View.GONE, login.findViewById(R.id.register_button).getVisibility());
		type(login, R.id.username_input, newEmail());
		type(login, R.id.password_input, PWD);
		login.findViewById(R.id.login_button).performClick();
		assertEquals("draviza", returnedUser(login).getOpenType());
		assertNull(api.getLoginUser());
	}

	@Test
	public void registerChecksEachInputInTurn() {
		// Inputs are checked in order: email format, password (trailing spaces give the 512
		// string), confirmation match, then the agreement. The agree box starts ticked, so one
		// click unticks it and triggers the error.
		MAPIRegisterActivity register = open(MAPIRegisterActivity.class);
		View button = register.findViewById(R.id.register_button);
		type(register, R.id.input_username, "bad@");
		assertEquals(str(R.string.mapi_error_email_format_incorrect), toastAfterClick(button));
		type(register, R.id.input_username, newEmail());
		type(register, R.id.input_password, "abc   ");
		assertEquals(str(R.string.mapi_ret_error_code_512), toastAfterClick(button));
		type(register, R.id.input_password, PWD);
		type(register, R.id.input_confirm_password, PWD + "x");
		assertEquals(str(R.string.mapi_error_password_not_equal_confim_password), toastAfterClick(button));
		type(register, R.id.input_confirm_password, PWD);
		register.findViewById(R.id.agree_layout).performClick();
		assertEquals(str(R.string.mapi_error_agree_protocol), toastAfterClick(button));
	}

	@Test
	public void registerConfirmsRegistersAndRefusesTheSameEmailAgain() {
		String email = newEmail();
		// The same email is registered twice. Each time a confirm dialog titled with the
		// confirm-email string appears; the first gives "Register Success" and the second the
		// code-501 string.
		for (String expected : new String[] { "Register Success", str(R.string.mapi_ret_error_code_501) }) {
			MAPIRegisterActivity register = open(MAPIRegisterActivity.class);
			type(register, R.id.input_username, email);
			type(register, R.id.input_password, PWD);
			type(register, R.id.input_confirm_password, PWD);
			register.findViewById(R.id.register_button).performClick();
			Dialog confirm = latestDialog();
			assertEquals(str(R.string.mapi_tip_confirm_email_title), text(confirm.getWindow().getDecorView(), R.id.title));
			assertEquals(expected, toastAfterClick(confirm.findViewById(R.id.positiveButton)));
		}
		// The account made above is still unactivated, so login answers 504.
		ResultModel login = TestSupport.call(cb -> api.doUserLogin(email, PWD, cb));
		assertEquals(504, login.getStatusCode());
	}

	@Test
	public void protocolDialogShowsEachAgreement() {
		MAPIRegisterActivity register = open(MAPIRegisterActivity.class);
		// The protocol dialog switches text between the two agreements with button_2 and button_1.
		register.findViewById(R.id.protocol_tv).performClick();
		Dialog dialog = latestDialog();
		View root = dialog.getWindow().getDecorView();
		assertEquals(str(R.string.mapi_protocol_user_agreement), text(root, R.id.text_message));
		root.findViewById(R.id.button_2).performClick();
		assertEquals(str(R.string.mapi_protocol_personal_info_agreement), text(root, R.id.text_message));
		root.findViewById(R.id.button_1).performClick();
		assertEquals(str(R.string.mapi_protocol_user_agreement), text(root, R.id.text_message));
	}

	@Test
	public void findPasswordChecksTheEmailAndResets() {
		String email = newEmail();
		registerAccount(email);
		MAPIFindPasswordActivity find = open(MAPIFindPasswordActivity.class);
		View button = find.findViewById(R.id.button);
		// Checks run in order: email format, then an unknown email (the 502 string). A registered
		// email, even one not activated, gets the reset message, and dismissing it finishes the
		// screen.
		type(find, R.id.input_username, "nobody");
		assertEquals(str(R.string.mapi_error_email_format_incorrect), toastAfterClick(button));
		type(find, R.id.input_username, newEmail());
		assertEquals(str(R.string.mapi_ret_error_code_502), toastAfterClick(button));
		type(find, R.id.input_username, email);
		button.performClick();
		Dialog done = messageDialog();
		assertEquals(str(R.string.mapi_tip_password_reset), text(done.getWindow().getDecorView(), R.id.text_message));
		done.findViewById(R.id.positiveButton).performClick();
		assertTrue(find.isFinishing());
	}
}
