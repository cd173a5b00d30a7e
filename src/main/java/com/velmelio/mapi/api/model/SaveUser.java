/*
 * Holds an email and a password together as a Serializable pair, so they can be stored and read
 * back.
 */
package com.velmelio.mapi.api.model;

import java.io.Serializable;

/**
 * The remembered email and password.
 */
public class SaveUser implements Serializable {

	private String email;
	private String pwd;

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPwd() {
		return pwd;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}
}
