/*
 * Holds what is needed to repeat a pay verification: the verify url, its params, the pay type and
 * the creation time. It is Serializable so it can be stored.
 */
package com.velmelio.mapi.api.model;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A pay order whose verification timed out, kept to be verified again by checkUntreatedOrder.
 */
public class VerifyTimeoutOrderData implements Serializable {

	private long createTime;
	private String verifyUrl;
	/**
	 * HashMap is Serializable, so the params serialize with the order.
	 */
	private HashMap<String, String> params;
	/**
	 * PayType must itself be Serializable; otherwise serializing this object with a non-null
	 * payType throws NotSerializableException.
	 */
	private PayType payType;

	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public String getVerifyUrl() {
		return verifyUrl;
	}

	public void setVerifyUrl(String verifyUrl) {
		this.verifyUrl = verifyUrl;
	}

	public HashMap<String, String> getParams() {
		return params;
	}

	public void setParams(HashMap<String, String> params) {
		this.params = params;
	}

	public PayType getPayType() {
		return payType;
	}

	public void setPayType(PayType payType) {
		this.payType = payType;
	}
}
