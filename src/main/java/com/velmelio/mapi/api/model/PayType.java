/*
 * Payment channel constants; Java enums serialize by constant name.
 */
package com.velmelio.mapi.api.model;

import java.io.Serializable;

public enum PayType implements Serializable{
	GOOGLE,OneStore;
}
