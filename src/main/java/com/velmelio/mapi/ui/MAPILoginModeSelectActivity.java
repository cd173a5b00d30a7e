/*
 * Runs a dialog-styled login chooser and returns the logged-in user to its caller. onCreate builds
 * the screen and, when protocol agreement is enabled and consent is not yet stored, hides the
 * chooser and shows a consent dialog after a short delay. onResume switches between a
 * remembered-account panel and the login-mode panel, based on CommAPI's stored user. Button clicks
 * start a Facebook, Google+, account or remembered-user login through CommAPI. Each success path
 * ends in onLoginSuccess, which puts the MAPIUser under "data", sets RESULT_OK and finishes;
 * cancel and back paths finish with RESULT_CANCELED.
 */
package com.velmelio.mapi.ui;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.DialogInterface.OnKeyListener;
import android.content.DialogInterface.OnShowListener;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.androidquery.util.AQUtility;
import com.velmelio.mapi.R;
import com.velmelio.mapi.api.CommAPI;
import com.velmelio.mapi.api.RequestCallback;
import com.velmelio.mapi.api.model.MAPIUser;
import com.velmelio.mapi.api.model.ResultModel;
import com.velmelio.mapi.util.CustomDialog;
import com.velmelio.mapi.util.LogHelper;
import com.velmelio.mapi.util.MAPISettingUtils;
import com.velmelio.mapi.util.LoadingDialogHelper;
import com.velmelio.mapi.util.UiUtil;

public class MAPILoginModeSelectActivity extends FragmentActivity implements
		OnClickListener {
	/**
	 * AQuery bound to this activity, used here for id-based lookups that set visibility and text.
	 */
	private AQuery aq = new AQuery(this);
	/**
	 * Created only in showSelectBindModeDialog and null until then; kept in a field so its own
	 * buttons and onDestroy can dismiss it.
	 */
	private CustomDialog bindModeDialog ;
	/**
	 * Assigned in showProtocolDialog before the dialog is shown, so the OK and cancel listeners
	 * created there can dismiss it.
	 */
	private CustomDialog customDialog ;
	/**
	 * Setting keys under which the OK button stores "1". checkUserAgreement and
	 * checkPersonalInfoAgreement compare the stored value against "1".
	 */
	private final String User_Agreement = "_mapi_user_agreement";
	private final String Personal_Info_Agreement = "_mapi_personal_info_agreement";
	/**
	 * Toggled by the two checkbox rows in the consent dialog; the OK button is enabled only while
	 * both are true.
	 */
	private boolean userAgreementCheck = false;
	private boolean personalInfoAgreementCheck = false;
	private boolean locationInfoAgreementCheck = false;
	@Override
	protected void onDestroy() {
		// Either dialog may never have been created, so each is dismissed only if it exists.
		// Exceptions are swallowed so super.onDestroy always runs.
		try {			
			if (customDialog != null) customDialog.dismiss();
			if (bindModeDialog != null) bindModeDialog.dismiss();
		} catch (Exception e) {
			
		}
		super.onDestroy();
	}
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView adds content, so these two calls
		// must stay in this order.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Stops a tap outside this dialog-sized window from finishing the activity without a
		// result.
		setFinishOnTouchOutside(false);
		setContentView(R.layout.mapi_activity_login_mode_select_layout);
		UiUtil.adjustDialogWidth(this);

		if (!CommAPI.isDravizaEnable()) {
			aq.id(R.id.draviza_login_layout).visibility(View.GONE);
		}

		// 判斷用戶及個資協議聲明
		if (CommAPI.isProtocolAgreementEnable()
				&& (!checkUserAgreement() || !checkPersonalInfoAgreement())) {
			// INVISIBLE rather than GONE keeps the chooser's space in the layout; the consent
			// dialog's OK button makes it visible again.
			findViewById(R.id.select_mode_layout).setVisibility(View.INVISIBLE);
			String msg = getResources().getString(R.string.mapi_tip_loading);
			LoadingDialogHelper.getInstance().showLoading(this, msg);
			// The 50 ms post builds the consent dialog after onCreate returns, while the loading
			// indicator is up. The dialog's OnShowListener dismisses that indicator.
			AQUtility.postDelayed(new Runnable() {
				@Override
				public void run() {
					showProtocolDialog();
				}
			}, 50);
		}
		
		// The typeface is applied only when this id resolves to a TextView, so a layout using
		// another view type for this id is left untouched.
		if(findViewById(R.id.login_mode_btn_3) instanceof TextView) {        	
    		Typeface font = Typeface.createFromAsset( getAssets(), "fonts/Roboto-Medium.ttf" );  
    		((TextView)findViewById(R.id.login_mode_btn_3)).setTypeface(font);
    	}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every return to the foreground, for example after a clear or a login attempt, so
		// the visible panel always matches the user CommAPI currently holds.
		MAPIUser loginUser = CommAPI.getInstance().getLoginUser();
		if (loginUser != null) {
			String typeName = "";
			// Maps the open type to a display label: "draviza" to DRAVIZA, "devicelogin" to GUEST,
			// anything else uppercased.
			if ("draviza".equals(loginUser.getOpenType())) {
				typeName = "DRAVIZA";
			} else if ("devicelogin".equals(loginUser.getOpenType())) {
				typeName = "GUEST";
			} else {
				// Other open types are shown uppercased, e.g. "facebook" becomes "FACEBOOK".
				typeName = loginUser.getOpenType().toUpperCase();
			}
			// The two fixed labels are never empty; only an empty open type from the else branch
			// skips the panel switch.
			if (typeName != null && !"".equals(typeName)) {
				aq.id(R.id.username_tv).text(typeName);
				findViewById(R.id.login_account_select_layout).setVisibility(
						View.VISIBLE);
				findViewById(R.id.login_mode_selected_layout).setVisibility(
						View.GONE);
			}
		} else {
			findViewById(R.id.login_account_select_layout).setVisibility(
					View.GONE);
			findViewById(R.id.login_mode_selected_layout).setVisibility(
					View.VISIBLE);
		}
	}
	/**
	 * Builds the consent dialog with two WebViews for the service and privacy texts and two
	 * checkbox rows gating the OK button.
	 */
	private void showProtocolDialog() {
		int padding_in_dp = 16;
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int scale = metrics.densityDpi;
		// Converts 16 dp to pixels. The product and division are integer math, so the fraction is
		// dropped before the +0.5f: 480 dpi gives 16*480/160 = 48 px, and 213 dpi gives 3408/160 =
		// 21 px.
		int padding_in_px = (int) (padding_in_dp * scale / 160 + 0.5f);

		int width = 0, height = LinearLayout.LayoutParams.MATCH_PARENT;
		// The dialog spans the screen minus the padding on each side, e.g. 1080 - 2*48 = 984 px.
		width = metrics.widthPixels - (padding_in_px * 2);

		View rootView = getLayoutInflater().inflate(
				R.layout.mapi_view_protocol_portrait_layout, null);
		int orientation = getResources().getConfiguration().orientation;
		// Large screens and landscape use the side-by-side layout; each half gets width/2 (984/2 =
		// 492 px) and full height.
		if (UiUtil.isLargeScreen(this) || orientation == Configuration.ORIENTATION_LANDSCAPE) {
			rootView = getLayoutInflater().inflate(
					R.layout.mapi_view_protocol_landscape_layout, null);

			RelativeLayout left_layout = (RelativeLayout) rootView
					.findViewById(R.id.left_layout);
			RelativeLayout right_layout = (RelativeLayout) rootView
					.findViewById(R.id.right_layout);

			LayoutParams params1 = new LayoutParams(width / 2, height);
			left_layout.setLayoutParams(params1);
			LayoutParams params2 = new LayoutParams(width / 2,
					height);
			right_layout.setLayoutParams(params2);
		}

		Button cancel_button = (Button) rootView
				.findViewById(R.id.cancel_button);
		final Button okBtn = (Button) rootView.findViewById(R.id.ok_button);
		// OK starts disabled so consent can't be stored until both boxes are ticked.
		okBtn.setEnabled(false);
		final ImageView check_agree_iv_1 = (ImageView) rootView
				.findViewById(R.id.check_agree_iv_1);
		final ImageView check_agree_iv_2 = (ImageView) rootView
				.findViewById(R.id.check_agree_iv_2);
		final WebView userProtocolWebView = (WebView) rootView
				.findViewById(R.id.user_protocol_web_view);
		final WebView personalProtocolWebView = (WebView) rootView
				.findViewById(R.id.personal_protocol_web_view);
		// Setup WebView
		userProtocolWebView.setWebViewClient(new WebViewClient() {
			// Links opened inside a protocol text load in the same WebView; the method then
			// returns the base class's result.
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return super.shouldOverrideUrlLoading(view, url);
			}
		});
		personalProtocolWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return super.shouldOverrideUrlLoading(view, url);
			}
		});
		// The two WebViews load the service and privacy URLs supplied by CommAPI.
		userProtocolWebView.loadUrl(CommAPI.getInstance().getServiceUrl());
		personalProtocolWebView
				.loadUrl(CommAPI.getInstance().getPrivacyUrl());

		LinearLayout agreeLayout_1 = (LinearLayout) rootView
				.findViewById(R.id.agree_layout_1);
		LinearLayout argeeLayout_2 = (LinearLayout) rootView
				.findViewById(R.id.agree_layout_2);

		agreeLayout_1.setClickable(true);
		agreeLayout_1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each tap flips the flag and swaps the checkbox image. OK is then re-derived from
				// both flags, so the order of taps doesn't matter.
				userAgreementCheck = !userAgreementCheck;
				if (userAgreementCheck) {
					check_agree_iv_1
							.setImageDrawable(getResources().getDrawable(
									R.drawable.mapi_checkbox_on));
				} else {
					check_agree_iv_1.setImageDrawable(getResources()
							.getDrawable(R.drawable.mapi_checkbox_off));
				}

				if (userAgreementCheck && personalInfoAgreementCheck) {
					okBtn.setEnabled(true);
					okBtn.setBackgroundResource(R.drawable.mapi_selector_draviza_btn_bg);
				} else {
					okBtn.setEnabled(false);
					// When OK is disabled it gets a flat dark background in place of the button
					// selector.
					okBtn.setBackgroundColor(0xFF2D2D2D);
				}
			}
		});
		argeeLayout_2.setClickable(true);
		argeeLayout_2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				personalInfoAgreementCheck = !personalInfoAgreementCheck;
				if (personalInfoAgreementCheck) {
					check_agree_iv_2
							.setImageDrawable(getResources().getDrawable(
									R.drawable.mapi_checkbox_on));
				} else {
					check_agree_iv_2.setImageDrawable(getResources()
							.getDrawable(R.drawable.mapi_checkbox_off));
				}

				if (userAgreementCheck && personalInfoAgreementCheck) {
					okBtn.setEnabled(true);
					okBtn.setBackgroundResource(R.drawable.mapi_selector_draviza_btn_bg);
				} else {
					okBtn.setEnabled(false);
					okBtn.setBackgroundColor(0xFF2D2D2D);
				}
			}
		});

		cancel_button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Cancel clears the loading indicator and the dialog, then ends the activity with
				// RESULT_CANCELED.
				LoadingDialogHelper.getInstance().dismissLoading();
				customDialog.dismiss();
				setResult(RESULT_CANCELED);
				finish();
			}
		});

		okBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				LoadingDialogHelper.getInstance().dismissLoading();
				findViewById(R.id.select_mode_layout)
						.setVisibility(View.VISIBLE);
				// Storing "1" under both keys makes the consent check in onCreate pass on later
				// launches, so the dialog is not shown again.
				MAPISettingUtils.setSetting(MAPILoginModeSelectActivity.this,
						User_Agreement, "1");
				MAPISettingUtils.setSetting(MAPILoginModeSelectActivity.this,
						Personal_Info_Agreement, "1");
				if(customDialog != null) customDialog.dismiss(); 
			}
		});
		

		CustomDialog.DialogBuilder dialogBuilder = new CustomDialog.DialogBuilder(this);
		// Not cancelable, so the dialog can't be closed by the usual cancel paths; the back key is
		// handled separately by the key listener below.
		dialogBuilder.setCancelable(false);
		dialogBuilder.setWidth(width);
		dialogBuilder.setCustomView(rootView);
		dialogBuilder.setTitle(getResources().getString(
				R.string.mapi_tip_protocol_title));
		customDialog = dialogBuilder.create();
		customDialog.setOnShowListener(new OnShowListener() {
			@Override
			public void onShow(DialogInterface dialog) {
				LoadingDialogHelper.getInstance().dismissLoading();
			}
		});
		customDialog.show();
		// Back dismisses the dialog and finishes the activity without calling setResult. The
		// listener returns false, so the key event is not consumed.
		customDialog.setOnKeyListener(new OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					dialog.dismiss();
					MAPILoginModeSelectActivity.this.finish();
				}
				return false;
			}
		});
	}

	/**
	 * With no stored value the default "" is returned, which counts as not agreed.
	 */
	private boolean checkUserAgreement() {
		String consent_status = MAPISettingUtils.getSetting(this,
				User_Agreement, "");
		return consent_status.equals("1");
	}

	private boolean checkPersonalInfoAgreement() {
		String consent_status = MAPISettingUtils.getSetting(this,
				Personal_Info_Agreement, "");
		return consent_status.equals("1");
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back on the activity itself finishes with RESULT_CANCELED and returns false instead of
		// passing the key to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			setResult(RESULT_CANCELED);
			finish();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.cancel_button) {
			setResult(RESULT_CANCELED);
			finish();
		} else if (v.getId() == R.id.login_mode_btn_1) {
			CommAPI.getInstance().doUserLogin(this);
		} else if (v.getId() == R.id.login_mode_btn_2) {
			CommAPI.getInstance().doFacebookLogin(this,
					new RequestCallback() {
						@Override
						public void callback(ResultModel resultModel) {
							// Status 0 is success. Success with null data does nothing and leaves
							// the activity open. Any other status shows a toast built by
							// UiUtil.getErrorMessage from the code and message.
							if (resultModel.getStatusCode() == 0) {
								MAPIUser result = (MAPIUser) resultModel
										.getData();
								if (result != null) {
									onLoginSuccess(result);
								}
							} else {
								showToastInfo(UiUtil
										.getErrorMessage(
												MAPILoginModeSelectActivity.this
														.getApplicationContext(),
												resultModel.getStatusCode(),
												resultModel.getMsg()));
							}
						}
					});
		} else if (v.getId() == R.id.login_mode_btn_3) {
			CommAPI.getInstance().doGooglePlusLogin(this,
					new RequestCallback() {
						@Override
						public void callback(ResultModel resultModel) {
							if (resultModel.getStatusCode() == 0) {
								MAPIUser result = (MAPIUser) resultModel
										.getData();
								if (result != null) {
									onLoginSuccess(result);
								}
							} else {
								showToastInfo(UiUtil
										.getErrorMessage(
												MAPILoginModeSelectActivity.this
														.getApplicationContext(),
												resultModel.getStatusCode(),
												resultModel.getMsg()));
							}
						}
					});
		} else if (v.getId() == R.id.clear_btn) {
			showConfirmClearDialog();
		} else if (v.getId() == R.id.login_button) {
			// The remembered user logs in again: a guest ("devicelogin") is asked to confirm
			// first, and other types refresh at once. With no stored user the click does nothing.
			final MAPIUser user = CommAPI.getInstance().getLoginUser();
			if (user != null) {
				if (user.getOpenType().equals("devicelogin")) {
					showConfirmGuestLoginDialog(user);
				} else {
					fetchNewTokenAndLogin(user);
				}
			}
		}
	}

	/**
	 * Confirming removes the stored user, logs out of Facebook and switches back to the login-mode
	 * panel. Cancel only closes the dialog.
	 */
	private void showConfirmClearDialog() {
		CustomDialog.DialogBuilder builder = new CustomDialog.DialogBuilder(this);
		builder.setTitle(getResources().getString(R.string.mapi_tip_draviza));
		builder.setMessage(getResources().getString(
				R.string.mapi_tip_confirm_clear_text));
		builder.setPositiveButton(
				getResources().getString(R.string.mapi_btn_ok),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						CommAPI.getInstance().clearLoginUser();
						CommAPI.getInstance().doFacebookLogout();
						findViewById(R.id.login_account_select_layout)
								.setVisibility(View.GONE);
						findViewById(R.id.login_mode_selected_layout)
								.setVisibility(View.VISIBLE);
					}
				});
		builder.setNegativeButton(getResources().getString(R.string.mapi_btn_cancel), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// do nothing
			}
		});
		CustomDialog dialog = builder.create();
		dialog.show();
	}

	/**
	 * Shows the loading indicator and requests the user by id. The callback dismisses the
	 * indicator before either outcome.
	 */
	private void fetchNewTokenAndLogin(final MAPIUser user) {
		String msg = getResources().getString(R.string.mapi_tip_loading);
		LoadingDialogHelper.getInstance().showLoading(this, msg);
		CommAPI.getInstance().doRequestUser(user.getId(),
				new RequestCallback() {
					@Override
					public void callback(ResultModel resultModel) {
						LoadingDialogHelper.getInstance().dismissLoading();
						if (resultModel.getStatusCode() == 0) {
							MAPIUser result = (MAPIUser) resultModel.getData();
							if (result != null) {
								// The facebookId of the stored user is copied onto the freshly
								// fetched user before it is returned.
								result.setFacebookId(user.getFacebookId());
								onLoginSuccess(result);
							}
						} else {
							showToastInfo(UiUtil
									.getErrorMessage(
											MAPILoginModeSelectActivity.this
													.getApplicationContext(),
											resultModel.getStatusCode(),
											resultModel.getMsg()));
						}
					}
				});
	}

	/**
	 * For a guest, OK continues with the guest account through fetchNewTokenAndLogin; the other
	 * button opens the bind-mode choice instead.
	 */
	private void showConfirmGuestLoginDialog(final MAPIUser loginUser) {
		CustomDialog.DialogBuilder builder = new CustomDialog.DialogBuilder(this);
		builder.setTitle(getResources().getString(R.string.mapi_tip_draviza));
		builder.setMessage(getResources().getString(
				R.string.mapi_tip_confirm_guest_login_text));
		builder.setPositiveButton(
				getResources().getString(R.string.mapi_btn_ok),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						fetchNewTokenAndLogin(loginUser);
					}
				});
		builder.setNegativeButton(
				getResources().getString(R.string.mapi_btn_bind_acount),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						showSelectBindModeDialog();
					}
				});
		CustomDialog dialog = builder.create();
		dialog.show();
	}

	/**
	 * Offers to create a new account for the guest. The dialog can't be cancelled, so it closes
	 * only through its two buttons.
	 */
	private void showSelectBindModeDialog() {
		View rootView = getLayoutInflater().inflate(
				R.layout.mapi_view_select_bind_mode_layout, null);

		Button new_acount_button = (Button) rootView
				.findViewById(R.id.new_acount_button);
		Button cancel_button = (Button) rootView
				.findViewById(R.id.cancel_button);

		new_acount_button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// MAPIRegisterActivity is started with action "newAccount" using startActivity,
				// not startActivityForResult, so no result comes back through onActivityResult.
				Intent intent = new Intent(MAPILoginModeSelectActivity.this,
						MAPIRegisterActivity.class);
				intent.putExtra("action", "newAccount");
				startActivity(intent);
				bindModeDialog.dismiss();
			}
		});

		cancel_button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				bindModeDialog.dismiss();
			}
		});

		CustomDialog.DialogBuilder dialogBuilder = new CustomDialog.DialogBuilder(this);
		dialogBuilder.setCancelable(false);
		dialogBuilder.setTitle(getResources()
				.getString(R.string.mapi_tip_draviza));
		dialogBuilder.setCustomView(rootView);
		bindModeDialog = dialogBuilder.create();
		bindModeDialog.setCancelable(false);
		bindModeDialog.show();
	}

	private void onLoginSuccess(MAPIUser result) {
		// The user travels as a Serializable under "data", the same key that onActivityResult
		// reads for MAPI_LOGIN_RC results.
		Intent data = new Intent();
		Bundle bundle = new Bundle();
		bundle.putSerializable("data", result);
		data.putExtras(bundle);
		setResult(RESULT_OK, data);
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		LogHelper.trace("=== onActivityResult, requestCode:" + requestCode);
		// Facebook and Google+ request codes are handed to CommAPI.handleOnActivityResult with the
		// raw result code and intent.
		if (requestCode == CommAPI.MAPI_FACEBOOK_LOGIN_RC
				|| requestCode == CommAPI.MAPI_GOOGLE_PLUS_LOGIN_RC) {
			CommAPI.getInstance().handleOnActivityResult(requestCode,
					resultCode, data);
		}

		// For MAPI_LOGIN_RC only RESULT_OK is acted on; a non-null user in "data" finishes this
		// activity with that user.
		if (requestCode == CommAPI.MAPI_LOGIN_RC
				&& resultCode == RESULT_OK) {
			MAPIUser mapiUser = (MAPIUser) data.getSerializableExtra("data");
			if (mapiUser != null) {
				onLoginSuccess(mapiUser);
			}
		}
	}

	private void showToastInfo(final String message) {
		// The toast is posted as a Runnable through AQUtility.post rather than shown inline in the
		// caller.
		AQUtility.post(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(MAPILoginModeSelectActivity.this, message,
						Toast.LENGTH_SHORT).show();
			}
		});
	}

}
