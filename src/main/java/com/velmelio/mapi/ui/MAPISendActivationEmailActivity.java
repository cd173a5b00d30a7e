/*
 * Sends an account activation email to the address passed in the "email" extra. Tapping send shows
 * the loading dialog and calls CommAPI.doSendAccountActivationEmail. On success, a dialog appears
 * whose OK button finishes the activity. On failure, a toast shows the error message and the
 * screen stays open so the user can try again.
 */
package com.velmelio.mapi.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.velmelio.mapi.util.LoadingDialogHelper;
import com.velmelio.mapi.util.LogHelper;
import com.velmelio.mapi.util.UiUtil;

@SuppressLint("NewApi")
public class MAPISendActivationEmailActivity extends Activity {
	
	private AQuery aq = new AQuery(this);

	/**
	 * Read once in onCreate. It is null when the extra is missing and is passed on unchanged.
	 */
	private String email;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setFinishOnTouchOutside(false);
		
		setContentView(R.layout.mapi_activity_send_active_email_layout);
		
		UiUtil.adjustDialogWidth(this);
		
		Intent intent = getIntent();
		
		if (intent!=null) {
			email=intent.getStringExtra("email");
		}
		
	}

	public void onClick(View view) {

		if (view.getId() == R.id.back_layout) {
			finish();
		}
		else if (view.getId() == R.id.send_activation_email_button) {
			
			String	loadingText = getResources().getString(R.string.mapi_tip_loading);
			
			LoadingDialogHelper.getInstance().show(this, loadingText);
			
			CommAPI.getInstance().doSendAccountActivationEmail(email, new RequestCallback() {

				@Override
				public void callback(ResultModel rm) {

					// Dismissed before either outcome is handled, so the loading dialog never
					// outlives the request.
					LoadingDialogHelper.getInstance().dismiss();
					
					LogHelper.trace("rm.getStatusCode():"+rm.getStatusCode());
					
					// A status code of 0 means success. Any other code is turned into text by
					// UiUtil.getErrorMessage together with the server message.
					if (rm.getStatusCode()==0) {
						
						showSendEmailSuccessDialog();
					}
					else {
						showToastInfo(UiUtil.getErrorMessage( MAPISendActivationEmailActivity.this.getApplicationContext(),rm.getStatusCode(),rm.getMsg()));
					}
				}
			});
		}
	}
	
	/**
	 * The success dialog ignores touches outside it, so only OK closes it, and OK also finishes
	 * the activity.
	 */
	private void showSendEmailSuccessDialog() {

		CustomDialog.DialogBuilder builder = new CustomDialog.DialogBuilder(this);

		builder.setMessage(getResources().getString(R.string.mapi_tip_email_send_success));
		builder.setPositiveButton(getResources().getString(R.string.mapi_btn_ok),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				});

		CustomDialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	/**
	 * Posts the toast to the main thread, because it is called from the request callback.
	 */
	private void showToastInfo(final String message) {

		AQUtility.post(new Runnable() {

			@Override
			public void run() {
				Toast.makeText(MAPISendActivationEmailActivity.this, message,
						Toast.LENGTH_SHORT).show();
			}
		});

	}
}
