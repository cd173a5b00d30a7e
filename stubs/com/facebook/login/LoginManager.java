// Stand-in for the Facebook SDK's LoginManager (sign-in service, not rebuilt). A login starts the
// activity "com.facebook.LOGIN" for result 64206 (extras "permissions", "default_audience",
// "login_behavior"), as the real app switch does; the answer's extras are listed in
// CallbackManager. A successful answer sets the current AccessToken, and then, after the login
// callback as the real profile fetch does, the current Profile.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.Profile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public class LoginManager {

	public static final int REQUEST_CODE = 64206;
	private static final long DEFAULT_EXPIRES_IN = 60L * 24 * 3600;
	private static LoginManager instance;

	private DefaultAudience defaultAudience = DefaultAudience.FRIENDS;
	private LoginBehavior loginBehavior = LoginBehavior.SSO_WITH_FALLBACK;
	private List<String> requestedPermissions = new ArrayList<String>();

	public static synchronized LoginManager getInstance() {
		if (instance == null) {
			instance = new LoginManager();
		}
		return instance;
	}

	public void logOut() {
		AccessToken.setCurrentAccessToken(null);
		Profile.setCurrentProfile(null);
	}

	public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
		requestedPermissions = new ArrayList<String>(permissions);
		Intent intent = new Intent("com.facebook.LOGIN");
		intent.putStringArrayListExtra("permissions", new ArrayList<String>(permissions));
		intent.putExtra("default_audience", defaultAudience.name());
		intent.putExtra("login_behavior", loginBehavior.name());
		activity.startActivityForResult(intent, REQUEST_CODE);
	}

	public void setDefaultAudience(DefaultAudience defaultAudience) {
		this.defaultAudience = defaultAudience;
	}

	public void setLoginBehavior(LoginBehavior loginBehavior) {
		this.loginBehavior = loginBehavior;
	}

	public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
		callbackManager.register(REQUEST_CODE, callback, data -> {
			long expiresIn = data.getLongExtra("expires_in", DEFAULT_EXPIRES_IN);
			AccessToken token = new AccessToken(data.getStringExtra("access_token"), data.getStringExtra("user_id"),
					System.currentTimeMillis() + expiresIn * 1000);
			AccessToken.setCurrentAccessToken(token);
			final Profile profile = new Profile(token.getUserId(), data.getStringExtra("name"));
			new Handler(Looper.getMainLooper()).post(() -> Profile.setCurrentProfile(profile));
			ArrayList<String> granted = data.getStringArrayListExtra("granted_permissions");
			return new LoginResult(token, new HashSet<String>(granted == null ? requestedPermissions : granted));
		});
	}
}
