/*
 * Holds the fields of a logged-in user: the server's user id and token, the open type, the
 * isCreate flag and an optional Facebook id. It is Serializable so it can be stored or passed
 * between screens.
 */
package com.velmelio.mapi.api.model;

import java.io.Serializable;

/**
 * A user the game server logged in; isCreate is 0 when the login made the account.
 */
public class MAPIUser implements Serializable {

	private String id;
	private String token;
	private String openType;
	/**
	 * A plain int flag rather than a boolean, kept as the server sends it.
	 */
	private int isCreate;
	private String facebookId;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getOpenType() {
		return openType;
	}

	public void setOpenType(String openType) {
		this.openType = openType;
	}

	public int getIsCreate() {
		return isCreate;
	}

	public void setIsCreate(int isCreate) {
		this.isCreate = isCreate;
	}

	public String getFacebookId() {
		return facebookId;
	}

	public void setFacebookId(String facebookId) {
		this.facebookId = facebookId;
	}

	/**
	 * Leaves the token out, so logging the user does not print it.
	 */
	@Override
	public String toString() {
		return "MAPIUser{id=" + id + ", openType=" + openType + ", isCreate=" + isCreate + ", facebookId=" + facebookId + "}";
	}
}
