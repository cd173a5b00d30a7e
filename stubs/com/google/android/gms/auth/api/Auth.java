// Stand-in for Google Play services' Auth sign-in API (sign-in service, not rebuilt).
// getSignInIntent gives the activity "com.google.android.gms.auth.GOOGLE_SIGN_IN"; the host side
// answers it with the extras "id", "displayName" and "email" for a signed-in account, or
// "statusCode" (int) and "statusMessage" for a failure (no answer at all: code 16, cancelled).
// The account stays signed in until signOut, which needs a connected client.
package com.google.android.gms.auth.api;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public final class Auth {

	public static final Api<GoogleSignInOptions> GOOGLE_SIGN_IN_API = new Api<GoogleSignInOptions>("Auth.GOOGLE_SIGN_IN_API");
	public static final SignInApi GoogleSignInApi = new SignInApi();

	private Auth() {
	}

	public static final class SignInApi {

		private GoogleSignInAccount signedIn;

		public Intent getSignInIntent(GoogleApiClient client) {
			return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
		}

		public GoogleSignInResult getSignInResultFromIntent(Intent data) {
			if (data != null && data.getStringExtra("id") != null) {
				signedIn = new GoogleSignInAccount(data.getStringExtra("id"), data.getStringExtra("displayName"),
						data.getStringExtra("email"));
				return new GoogleSignInResult(signedIn, new Status(0, null));
			}
			if (data == null) {
				return new GoogleSignInResult(null, new Status(16, "cancelled"));
			}
			return new GoogleSignInResult(null, new Status(data.getIntExtra("statusCode", 16), data.getStringExtra("statusMessage")));
		}

		public void signOut(GoogleApiClient client) {
			if (!client.isConnected()) {
				throw new IllegalStateException("GoogleApiClient is not connected yet.");
			}
			signedIn = null;
		}

		/** The account signed in now, for the host side. */
		public GoogleSignInAccount getSignedInAccount() {
			return signedIn;
		}
	}
}
