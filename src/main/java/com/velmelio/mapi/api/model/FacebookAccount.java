/*
 * Holds a Facebook id, display name and picture url as a Serializable bean with plain getters and
 * setters.
 */
package com.velmelio.mapi.api.model;

import java.io.Serializable;

/**
 * The Facebook account bound to a user.
 */
public class FacebookAccount implements Serializable {

	/**
	 * The account's id as a string.
	 */
	private String facebookId;
	private String name;
	private String pictureUrl;

	public String getFacebookId() {
		return facebookId;
	}

	public void setFacebookId(String facebookId) {
		this.facebookId = facebookId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPictureUrl() {
		return pictureUrl;
	}

	public void setPictureUrl(String pictureUrl) {
		this.pictureUrl = pictureUrl;
	}
}
