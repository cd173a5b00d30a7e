/*
 * Dialog-styled screen for requesting a password reset by email. A tap on the submit button
 * validates the typed address, then shows a loading dialog and calls CommAPI.doResetPassword.
 * Status 0 opens a confirmation dialog whose OK button closes the screen; any other status shows a
 * toast built by UiUtil from the code and server message.
 */
package com.velmelio.mapi.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.androidquery.util.AQUtility;
import com.velmelio.mapi.R;
import com.velmelio.mapi.api.CommAPI;
import com.velmelio.mapi.api.RequestCallback;
import com.velmelio.mapi.api.model.ResultModel;
import com.velmelio.mapi.util.CustomDialog;
import com.velmelio.mapi.util.LogHelper;
import com.velmelio.mapi.util.LoadingDialogHelper;
import com.velmelio.mapi.util.UiUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Activity used for find user's password.
 */
@SuppressLint("NewApi")
public class MAPIFindPasswordActivity extends Activity{
	
	private AQuery aq = new AQuery(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Keeps the window open when the user taps outside it.
		setFinishOnTouchOutside(false);
		setContentView(R.layout.mapi_activity_find_password_layout);

		UiUtil.adjustDialogWidth(this);
	}
	
	/**
	 * Public with a single View argument, the form a layout onClick attribute needs; nothing in
	 * this class registers it as a listener.
	 */
	public void onClick(View v){
		if (v.getId() == R.id.back_layout) {
			finish();
		}else if (v.getId() == R.id.button) {
			if (checkInput()) {
				sendResetPasswordRequest();
			}
		}
	}
	
	private boolean checkInput() {
		String accout = aq.id(R.id.input_username).getEditText().getText()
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
		}

		return b;
	}
	
	private void sendResetPasswordRequest() {
		String accout = aq.id(R.id.input_username).getEditText().getText().toString();
		final String loaddingMsg = this.getResources().getString(R.string.mapi_tip_loading);
		LoadingDialogHelper.getInstance().show(this, loaddingMsg);
		CommAPI.getInstance().doResetPassword(accout, new RequestCallback() {

			@Override
			public void callback(ResultModel rm) {
				// The loading dialog is dismissed before either outcome is shown.
				LoadingDialogHelper.getInstance().dismiss();
				LogHelper.trace("rm.getStatusCode():"+rm.getStatusCode());
				if (rm.getStatusCode()==0) {
					showSuccessDialog();
				}else {
					showToastInfo(UiUtil.getErrorMessage(getApplicationContext(), rm.getStatusCode(), rm.getMsg()));
				}
			}
		});
	}
	
	private void showSuccessDialog() {
		CustomDialog.DialogBuilder builder = new CustomDialog.DialogBuilder(
				this);
		builder.setMessage(this.getResources().getString(
				R.string.mapi_tip_password_reset));
		builder.setPositiveButton(
				this.getResources().getString(R.string.mapi_btn_ok),
				new android.content.DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				});
		builder.create().show();
	}
	
	private void showToastInfo(String info) {
		final String msg = info;
		// Posted through AQUtility so the toast can be requested from request callbacks as well as
		// click handlers.
		AQUtility.post(new Runnable() {
			
			@Override
			public void run() {
				Toast.makeText(MAPIFindPasswordActivity.this, msg, Toast.LENGTH_SHORT).show();
			}
		});
	}
}
