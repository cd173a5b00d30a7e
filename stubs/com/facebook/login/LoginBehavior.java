// Stand-in for the Facebook SDK's LoginBehavior (sign-in service, not rebuilt).
package com.facebook.login;

public enum LoginBehavior {
	SSO_WITH_FALLBACK
}
