package com.velmelio.mapi.api.model;

import java.io.Serializable;

/**
 * A Facebook friend who can be invited; the invite token goes to doFacebookInvite.
 */
public class FacebookInvitableFriend implements Serializable {

	private String inviteToken;
	private String name;
	private String pictureUrl;

	public String getInviteToken() {
		return inviteToken;
	}

	public void setInviteToken(String inviteToken) {
		this.inviteToken = inviteToken;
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
