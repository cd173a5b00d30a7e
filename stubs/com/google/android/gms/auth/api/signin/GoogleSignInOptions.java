// Stand-in for Google Play services' GoogleSignInOptions (sign-in service, not rebuilt).
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {

	public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(false);

	/**
	 * Keeps only the email request, not the scopes Play services keeps.
	 */
	private final boolean emailRequested;

	private GoogleSignInOptions(boolean emailRequested) {
		this.emailRequested = emailRequested;
	}

	public static final class Builder {

		private boolean emailRequested;

		public Builder(GoogleSignInOptions options) {
			emailRequested = options.emailRequested;
		}

		public Builder requestEmail() {
			emailRequested = true;
			return this;
		}

		public GoogleSignInOptions build() {
			return new GoogleSignInOptions(emailRequested);
		}
	}
}
