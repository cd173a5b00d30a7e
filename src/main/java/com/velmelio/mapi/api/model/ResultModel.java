package com.velmelio.mapi.api.model;

/**
 * What every SDK call hands its callback: the status code (0 is success), the message and the
 * call's data.
 */
public class ResultModel {

	public static final int SUCCESS_CODE = 0;
	public static final int FAIL_CODE = -1;

	private int statusCode;
	private String msg;
	private Object data;

	public int getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}

	public void setSuccessCode() {
		this.statusCode = SUCCESS_CODE;
	}

	public void setFailCode() {
		this.statusCode = FAIL_CODE;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "ResultModel{statusCode=" + statusCode + ", msg=" + msg + ", data=" + data + "}";
	}
}
