// Stand-in for the Facebook SDK's AccessToken (sign-in service, not rebuilt): the current token
// a login result set.
package com.facebook;

public class AccessToken {

	private static AccessToken current;

	private final String token;
	private final String userId;
	private final long expires;

	/** expires: the time in milliseconds at which the token runs out. */
	public AccessToken(String token, String userId, long expires) {
		this.token = token;
		this.userId = userId;
		this.expires = expires;
	}

	public static AccessToken getCurrentAccessToken() {
		return current;
	}

	public static void setCurrentAccessToken(AccessToken accessToken) {
		current = accessToken;
	}

	public String getUserId() {
		return userId;
	}

	public String getToken() {
		return token;
	}

	public boolean isExpired() {
		return System.currentTimeMillis() >= expires;
	}

	@Override
	public String toString() {
		return "{AccessToken userId:" + userId + "}";
	}
}
