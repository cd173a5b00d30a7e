/*
 * Registers a new account by email and password. When started with action "newAccount", it instead
 * binds those credentials to the logged-in user. The register button runs checkInput and asks the
 * user to confirm the email. The confirm button then calls sendBindUserRequest(true) or
 * sendRegisterRequest, and each of them checks the input again before calling CommAPI. The agree
 * flag, toggled by the agree row, blocks submission while it is false. The protocol link opens a
 * dialog that switches between two agreement texts loaded in onCreate. Messages go through
 * showToastInfo, which posts to the main thread so network callbacks can call it.
 */
package com.velmelio.mapi.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.androidquery.util.AQUtility;
import com.velmelio.mapi.R;
import com.velmelio.mapi.api.CommAPI;
import com.velmelio.mapi.api.RequestCallback;
import com.velmelio.mapi.api.model.MAPIUser;
import com.velmelio.mapi.api.model.ResultModel;
import com.velmelio.mapi.api.model.SaveUser;
import com.velmelio.mapi.util.CustomDialog;
import com.velmelio.mapi.util.LoadingDialogHelper;
import com.velmelio.mapi.util.LogHelper;
import com.velmelio.mapi.util.UiUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressLint("NewApi")
public class MAPIRegisterActivity extends Activity {

	private AQuery aq = new AQuery(this);

	/**
	 * "newAccount" relabels the button and sends the confirmation to the bind path. Any other
	 * value, including null, registers a new account.
	 */
	private String action;

	/**
	 * Starts true. Each tap on the agree row flips it and swaps the checkbox image, and checkInput
	 * refuses to pass while it is false.
	 */
	private boolean agree = true;

	/**
	 * Both texts are read once in onCreate and swapped into the protocol dialog by its two
	 * buttons.
	 */
	private String userAgreementText;
	private String personalInfoAgreementText;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setFinishOnTouchOutside(false);
		setContentView(R.layout.mapi_activity_register_layout);

		Intent intent = getIntent();
		if (intent != null) {
			action = intent.getStringExtra("action");
		}
		
		if ("newAccount".equals(action)) {
			aq.id(R.id.register_button).text(getResources().getString(R.string.mapi_btn_bind_acount));
		}
		
		UiUtil.adjustDialogWidth(this);
		
		userAgreementText=getResources().getString(R.string.mapi_protocol_user_agreement);
		personalInfoAgreementText=getResources().getString(R.string.mapi_protocol_personal_info_agreement);
	}
	
	public static boolean checkEmail(String email) { 
	     boolean flag = false; 
	     try{ 
			String check ="^([a-z0-9A-Z]+[-|_|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
				Pattern regex = Pattern.compile(check); 
	        Matcher matcher = regex.matcher(email);
			flag = matcher.matches(); 
	     } 
	     catch(Exception e){
				flag = false; 
	     } 
	     return flag; 
	 }

	public void onClick(View view) {
		
		if (view.getId() == R.id.back_layout) {
			finish();
		} else if (view.getId() == R.id.register_button) {
			
			// Validation runs here so the confirm dialog only appears for valid input; the send
			// methods check again before sending.
			if (checkInput()) {
				showConfirmEmailDialog();
			}
			
		} else if (view.getId() == R.id.agree_layout) {
			agree = !agree;

			if (agree) {
				aq.id(R.id.check_agree_iv).image(R.drawable.mapi_checkbox_on);
			} else {
				aq.id(R.id.check_agree_iv).image(R.drawable.mapi_checkbox_off);
			}
		} else if (view.getId() == R.id.protocol_tv) {
			showToastInfo(getResources().getString(R.string.mapi_tip_loading));
			// The toast is queued first, and the dialog is built 100 ms later on the main thread.
			AQUtility.postDelayed(new Runnable() {
				@Override
				public void run() {
					showProtocolDialog();
				}
			}, 100);
			
		}

	}

	private void showConfirmEmailDialog() {
		CustomDialog.DialogBuilder builder = new CustomDialog.DialogBuilder(this);

		builder.setTitle(getResources().getString(R.string.mapi_tip_confirm_email_title));
		builder.setMessage(getResources().getString(R.string.mapi_tip_confirm_email_text));
		builder.setPositiveButton(getResources().getString(R.string.mapi_btn_ok),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// The choice between binding and registering is made here, from the action
						// extra.
						if ("newAccount".equals(action)) {
							sendBindUserRequest(true);
						}else {
							sendRegisterRequest();
						}
					}
				});

		builder.setNegativeButton(getResources().getString(R.string.mapi_btn_cancel),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						
					}
				});
		
		CustomDialog dialog = builder.create();
		dialog.show();
	}

	/**
	 * Nothing is sent when there is no logged-in user; the loading dialog is then closed again.
	 */
	private void sendBindUserRequest(boolean newAccount){
		// These are the values sent. checkInput reads the same fields again, so the two always
		// agree at this moment.
		final String username = aq.id(R.id.input_username).getEditText().getText().toString();
		final String password = aq.id(R.id.input_password).getEditText().getText().toString();
        
		if (checkInput()) {
			
            String	loadingText = getResources().getString(R.string.mapi_tip_loading);
			
			LoadingDialogHelper.getInstance().show(this, loadingText);
			
			// Binding needs the id of the logged-in user.
			MAPIUser loginUser=CommAPI.getInstance().getLoginUser();
			if (loginUser!=null) {
				
				CommAPI.getInstance().doBindUser(newAccount,loginUser.getId(), username, password, new RequestCallback() {

				@Override
				public void callback(ResultModel rm) {

					LoadingDialogHelper.getInstance().dismiss();
					
					LogHelper.trace("rm.getStatusCode():"+rm.getStatusCode());
					
					if (rm.getStatusCode()==0) {
						
						// After a successful bind, the login user is cleared. If CommAPI has a
						// remembered user, its email and password are written into the
						// username_input and password_input views, and then the activity finishes.
						CommAPI.getInstance().clearLoginUser();
						showToastInfo("Request Success");
						
						SaveUser rememberUser=CommAPI.getInstance().getRememberUser();
						if (rememberUser!=null) {
							aq.id(R.id.username_input).text(rememberUser.getEmail());
							aq.id(R.id.password_input).text(rememberUser.getPwd());
						}
						
						finish();
					}
					else {
						showToastInfo(UiUtil.getErrorMessage( MAPIRegisterActivity.this.getApplicationContext(),rm.getStatusCode(),rm.getMsg()));
					}
				}
			});
			}
			else {
				LoadingDialogHelper.getInstance().dismiss();
			}
		}
		
	}
	
/**
 * Opens the agreement dialog, with user agreement text showing first.
 */
private void showProtocolDialog() {

	DisplayMetrics dm = new DisplayMetrics();
	getWindowManager().getDefaultDisplay().getMetrics(dm);

	// 16dp margin on each side, converted to pixels
	int marginSize = (int) (16 * dm.densityDpi / 160 + 0.5f);

	int dialogWidth = dm.widthPixels - 2 * marginSize;

	View view = getLayoutInflater().inflate(
			R.layout.mapi_view_protocol_layout, null);

	final TextView text_message = (TextView) view
			.findViewById(R.id.text_message);
	final Button button_1 = (Button) view.findViewById(R.id.button_1);
	final Button button_2 = (Button) view.findViewById(R.id.button_2);
	// The two buttons act as tabs. The chosen one gets a dark background with yellow text, the
	// other a yellow background with black text, and the message swaps to the matching agreement.
	button_1.setOnClickListener(new View.OnClickListener() {

		@Override
		public void onClick(View v) {
				button_1.setBackgroundColor(0xff404040);
				button_1.setTextColor(0xfffed602);
				button_2.setBackgroundColor(0xfffed602);
				button_2.setTextColor(Color.BLACK);
				text_message.setText(userAgreementText);
		}
	});

	button_2.setOnClickListener(new View.OnClickListener() {

		@Override
		public void onClick(View v) {
				button_2.setBackgroundColor(0xff404040);
				button_2.setTextColor(0xfffed602);
				button_1.setBackgroundColor(0xfffed602);
				button_1.setTextColor(Color.BLACK);
				text_message.setText(personalInfoAgreementText);

		}
	});
	
	text_message.setText(userAgreementText);

	CustomDialog.DialogBuilder builder = new CustomDialog.DialogBuilder(this);

	builder.setWidth(dialogWidth);

	builder.setCustomView(view);

	builder.setTitle(getResources().getString(R.string.mapi_tip_protocol_title));

	// The OK listener is empty.
	builder.setPositiveButton(getResources().getString(R.string.mapi_btn_ok),
			new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					
				}
			});

	CustomDialog dialog = builder.create();

	dialog.show();
}
	
	/**
	 * Checks run in order, and the first one that fails shows its toast and returns false. The
	 * order is: email format, password length of at least 6 after trimming, confirmation equal to
	 * the untrimmed password, then agreement. Example: a password of "abc12 " trims to 5
	 * characters and is rejected.
	 */
	private boolean checkInput(){
		final String username = aq.id(R.id.input_username).getEditText().getText().toString();
		final String password = aq.id(R.id.input_password).getEditText().getText().toString();
		final String cpassword = aq.id(R.id.input_confirm_password).getEditText().getText().toString();

		// Allows spaces before and after the address. The form uses this pattern, not checkEmail.
		Pattern emailPattern = Pattern
				.compile("^\\s*\\w+(?:\\.{0,1}[\\w-]+)*@[a-zA-Z0-9]+(?:[-.][a-zA-Z0-9]+)*\\.[a-zA-Z]+\\s*$");

		if (!emailPattern.matcher(username).matches()) {
			showToastInfo(getResources().getString(R.string.mapi_error_email_format_incorrect));
			return false;
		} else if (password.trim().length()<6) {
			showToastInfo(getResources().getString(R.string.mapi_ret_error_code_512));
			return false;
		} else if (!password.equals(cpassword)) {
			showToastInfo(getResources().getString(R.string.mapi_error_password_not_equal_confim_password));
			return false;
		} else if (!agree) {
			showToastInfo(getResources().getString(R.string.mapi_error_agree_protocol));
			return false;
		}
		return true;
	}
    /**
     * Registers with the username and password exactly as typed, untrimmed.
     */
    private void sendRegisterRequest() {
		final String username = aq.id(R.id.input_username).getEditText().getText().toString();
		final String password = aq.id(R.id.input_password).getEditText().getText().toString();
        
		if (checkInput()) {
			
            String	loadingText = getResources().getString(R.string.mapi_tip_loading);
			
			LoadingDialogHelper.getInstance().show(this, loadingText);
			
			CommAPI.getInstance().doUserRegister(username, password, new RequestCallback() {

				@Override
				public void callback(ResultModel rm) {

					LoadingDialogHelper.getInstance().dismiss();
					
					LogHelper.trace("rm.getStatusCode():"+rm.getStatusCode());
					
					if (rm.getStatusCode()==0) {
						
						showToastInfo("Register Success");
						
						// After a successful registration, the remembered user from CommAPI, if
						// any, fills the username_input and password_input views before the
						// activity finishes.
						SaveUser rememberUser=CommAPI.getInstance().getRememberUser();
						
						LogHelper.trace("sendRegisterRequest:"+rememberUser);
						
						if (rememberUser!=null) {
							aq.id(R.id.username_input).text(rememberUser.getEmail());
							aq.id(R.id.password_input).text(rememberUser.getPwd());
						}
						
						finish();
					}
					else {
						showToastInfo(UiUtil.getErrorMessage( MAPIRegisterActivity.this.getApplicationContext(),rm.getStatusCode(),rm.getMsg()));
					}
				}
			});

		} 		
		
	}
    
	/**
	 * Posts to the main thread so network callbacks on any thread can show a toast.
	 */
	private void showToastInfo(final String message) {

		AQUtility.post(new Runnable() {

			@Override
			public void run() {
				Toast.makeText(MAPIRegisterActivity.this, message,
						Toast.LENGTH_SHORT).show();
			}
		});

	}
}
