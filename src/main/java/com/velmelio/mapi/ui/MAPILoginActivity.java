/*
 * Dialog-styled login screen offering email/password login, guest login by device, and, when
 * started with action "newAccount", binding an email account to the current user. Each path
 * validates or confirms input, shows a loading dialog and calls the matching CommAPI method. On
 * status 0 it returns the MAPIUser to the caller as the "data" extra with RESULT_OK and finishes.
 * The remember-me flag is read from CommAPI on every resume and written back whenever it changes,
 * and it decides whether saved credentials prefill the form.
 */
package com.velmelio.mapi.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.androidquery.util.AQUtility;
import com.facebook.FacebookSdk;
import com.velmelio.mapi.R;
import com.velmelio.mapi.api.CommAPI;
import com.velmelio.mapi.api.RequestCallback;
import com.velmelio.mapi.api.model.MAPIUser;
import com.velmelio.mapi.api.model.ResultModel;
import com.velmelio.mapi.api.model.SaveUser;
import com.velmelio.mapi.util.CustomDialog;
import com.velmelio.mapi.util.LogHelper;
import com.velmelio.mapi.util.LoadingDialogHelper;
import com.velmelio.mapi.util.UiUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Activity used for user login.
 */
public class MAPILoginActivity extends Activity implements View.OnClickListener {

	private AQuery aq = new AQuery(this);
	/**
	 * Mirrors CommAPI's stored remember flag; onResume reloads it, so this initial value only
	 * holds until then.
	 */
	private boolean rememberUser = true; // 自动登录（默认为true）
	/**
	 * True while the password field masks its text; flipped by the eye icon.
	 */
	private boolean hidePwd = true; // 隐藏密码
	/**
	 * The "action" intent extra; only "newAccount" changes behaviour, while null or any other
	 * value means normal login.
	 */
	private String action;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setFinishOnTouchOutside(false);
		// The Facebook SDK is initialised with the application context before the layout is
		// inflated.
		FacebookSdk.sdkInitialize(getApplicationContext());
		
		setContentView(R.layout.mapi_activity_login_layout);

		UiUtil.adjustDialogWidth(this);

		Intent intent = getIntent();
		if (intent != null) {
			action = intent.getStringExtra("action");
		}

		// Bind mode hides registration, guest login and remember-me and relabels the login button;
		// onClick then sends a bind request instead of a login.
		if ("newAccount".equals(action)) {
			aq.id(R.id.register_button).gone();
			aq.id(R.id._guest_login_layout).gone();
			aq.id(R.id.remember_layout).gone();
			aq.id(R.id.login_button).text(getResources().getString(R.string.mapi_btn_bind_acount));
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloaded on every resume, so returning from the register or reset screens refreshes the
		// checkbox and any prefilled credentials.
		rememberUser = CommAPI.getInstance().isUserRemember();
		updateViews();
		
		// Guest login visibility is recomputed on each resume from CommAPI.isGuestEnable.
		if (CommAPI.isGuestEnable()) {
			aq.id(R.id.guest_login_layout).visibility(View.VISIBLE);
		}else {
			aq.id(R.id.guest_login_layout).visibility(View.GONE);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes the screen and returns false, reporting the key as not consumed.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return false;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.back_layout) {
			finish();
		} else if (v.getId() == R.id.view_pwd_iv) {
			// Masked text uses PasswordTransformationMethod; unmasked uses
			// HideReturnsTransformationMethod, which leaves the password readable.
			hidePwd = (hidePwd == true ? false : true);
			if (hidePwd) {
				aq.id(R.id.password_input).getEditText()
						.setTransformationMethod(PasswordTransformationMethod.getInstance());
			} else {
				aq.id(R.id.password_input).getEditText()
						.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
			}
		} else if (v.getId() == R.id.register_button) {
			startActivity(new Intent(this, MAPIRegisterActivity.class));
		} else if (v.getId() == R.id.login_button) {
			if (checkInput()) {
				// Only input that passes checkInput reaches the server; in bind mode the typed
				// credentials are sent with createNewAccount set to true.
				if ("newAccount".equals(action)) {
					sendBindUserRequest(true);
				} else {
					sendLoginRequest();
				}
			}
		} else if (v.getId() == R.id.find_password_layout) {
			startActivity(new Intent(this,MAPIFindPasswordActivity.class));
		} else if (v.getId() == R.id.auto_login_layout) {
			// The new choice is persisted at once, not only at the next login.
			rememberUser = (rememberUser == true ? false : true);
			CommAPI.getInstance().setUserRemember(rememberUser);
			updateViews();
		} else if (v.getId()==R.id.guest_button) {
			showConfirmGuestLoginDialog();
		}
	}
	
	private void showConfirmGuestLoginDialog() {
		CustomDialog.DialogBuilder dialogBuilder = new CustomDialog.DialogBuilder(this);
		dialogBuilder.setTitle(getResources().getString(R.string.mapi_tip_draviza));
		dialogBuilder.setMessage(getResources().getString(R.string.mapi_tip_confirm_guest_login_text));
		dialogBuilder.setPositiveButton(getResources().getString(R.string.mapi_btn_ok), new DialogInterface.OnClickListener(){
			@Override
			public void onClick(DialogInterface dialog,int which){
				// Only the positive button starts the device login; the negative button's handler
				// is empty.
				doGuestLogin();
			}
		});
		dialogBuilder.setNegativeButton(getResources().getString(R.string.mapi_btn_cancel), new DialogInterface.OnClickListener(){
			@Override
			public void onClick(DialogInterface dialog,int which){
				
			}
		});

		dialogBuilder.create().show();
	}
	
	private void doGuestLogin() {
		final String loaddingMsg = this.getResources().getString(R.string.mapi_tip_loading);
		LoadingDialogHelper.getInstance().show(this, loaddingMsg);
		// Device login needs no input; its result is handled like an email login, with status 0
		// returning the user.
		CommAPI.getInstance().doDeviceLogin(new RequestCallback() {

			@Override
			public void callback(ResultModel rm) {
				LoadingDialogHelper.getInstance().dismiss();
				LogHelper.trace("rm.getStatusCode():"+rm.getStatusCode());
				if (rm.getStatusCode()==0) {
					onLoginSuccess((MAPIUser)rm.getData());
				}else {
					showToastInfo(UiUtil.getErrorMessage(getApplicationContext(), rm.getStatusCode(), rm.getMsg()));
				}
			}
		});
	}

	private void updateViews() {
		LogHelper.trace("updateViews's rememberUser" + rememberUser);

		if (rememberUser) {
			AQuery rememberUserIvAq =  aq.id(R.id.auto_login_iv);
			rememberUserIvAq.image(R.drawable.mapi_checkbox_on);
			SaveUser saveUser = CommAPI.getInstance().getRememberUser();

			LogHelper.trace("updateViews:" + saveUser);
			// Credentials are prefilled only if CommAPI has a saved user; with none the fields
			// keep their current text.
			if (saveUser!=null) {

				aq.id(R.id.username_input).text(saveUser.getEmail());
				aq.id(R.id.password_input).text(saveUser.getPwd());

			}
		} else {
			// When remember is off only the checkbox image changes; already filled fields are not
			// cleared.
			aq.id(R.id.auto_login_iv).image(R.drawable.mapi_checkbox_off);
		}
	}
	
	private boolean checkInput() {
		String accout = aq.id(R.id.username_input).getEditText().getText()
				.toString();
		String password = aq.id(R.id.password_input).getEditText().getText()
				.toString();
		Pattern p = null;
		Matcher m = null;
		boolean b = true;

		p = Pattern.compile("^\\s*\\w+(?:\\.{0,1}[\\w-]+)*@[a-zA-Z0-9]+(?:[-.][a-zA-Z0-9]+)*\\.[a-zA-Z]+\\s*$");
		m = p.matcher(accout);
		if (!m.matches()) {
			showToastInfo(getResources().getString(
					R.string.mapi_error_email_format_incorrect));
			b = false;
		} else if (password.trim().length() == 0) {
			showToastInfo(getResources().getString(
					R.string.mapi_error_password_empty));
			b = false;
		}

		return b;
	}
	
	private void sendLoginRequest() {
		final String loaddingMsg = this.getResources().getString(R.string.mapi_tip_loading);
		LoadingDialogHelper.getInstance().show(this, loaddingMsg);
		String accout = aq.id(R.id.username_input).getEditText().getText().toString();
		String password = aq.id(R.id.password_input).getEditText().getText().toString();
		
		// The current remember choice is stored before the login request is sent.
		CommAPI.getInstance().setUserRemember(rememberUser);
		
		CommAPI.getInstance().doUserLogin(accout, password, new RequestCallback() {

			@Override
			public void callback(ResultModel rm) {
				LoadingDialogHelper.getInstance().dismiss();
				LogHelper.trace("rm.getStatusCode():"+rm.getStatusCode());
				if (rm.getStatusCode()==0) {
					onLoginSuccess((MAPIUser)rm.getData());
				}else {
					showToastInfo(UiUtil.getErrorMessage(getApplicationContext(), rm.getStatusCode(), rm.getMsg()));
					// Status 504 also opens the activation-email screen, passing the typed address
					// as the "email" extra after the error toast.
					if (rm.getStatusCode()==504) {
						startActivity(new Intent(MAPILoginActivity.this, MAPISendActivationEmailActivity.class).putExtra("email", accout));
					}
				}
			}
		});
	}
	
	private void sendBindUserRequest(boolean createNewAccount) {
		final String loaddingMsg = this.getResources().getString(
				R.string.mapi_tip_loading);
		LoadingDialogHelper.getInstance().show(this, loaddingMsg);
		String accout = aq.id(R.id.username_input).getEditText().getText().toString();
		String password = aq.id(R.id.password_input).getEditText().getText().toString();
		MAPIUser user = CommAPI.getInstance().getLoginUser();
		// Binding needs a logged-in user; without one the loading dialog is dismissed and nothing
		// else happens.
		if (user != null) {
			CommAPI.getInstance().doBindUser(createNewAccount, user.getId(),
					accout, password, new RequestCallback() {

						@Override
						public void callback(ResultModel rm) {
							LoadingDialogHelper.getInstance().dismiss();
							LogHelper.trace("rm.getStatusCode():"+rm.getStatusCode());
							if (rm.getStatusCode()==0) {
								// The stored login user is cleared before the bound user is
								// returned; onLoginSuccess already sets the result and calls
								// finish, and the toast, view update and second finish follow it.
								CommAPI.getInstance().clearLoginUser();
								MAPIUser loginedUser=(MAPIUser) rm.getData();
								onLoginSuccess(loginedUser);
								showToastInfo("Request Success");
								updateViews();
								finish();
							}else {
								showToastInfo(UiUtil.getErrorMessage(getApplicationContext(), rm.getStatusCode(), rm.getMsg()));
							}
						}
					});
		} else {
			LoadingDialogHelper.getInstance().dismiss();
		}
	}
	
	private void onLoginSuccess(MAPIUser user){
		Intent data = new Intent();
		Bundle bundle = new Bundle();
		// The user goes back as a Serializable under "data" for the activity that started this one
		// for a result.
		bundle.putSerializable("data", user);
		data.putExtras(bundle);
		setResult(Activity.RESULT_OK, data);
		finish();
	}
	
	private void showToastInfo(String info) {
		final String msg = info;
		// Posted through AQUtility so it can be called from request callbacks as well as click
		// handlers.
		AQUtility.post(new Runnable() {
			
			@Override
			public void run() {
				Toast.makeText(MAPILoginActivity.this, msg, Toast.LENGTH_SHORT).show();
			}
		});
	}
}
