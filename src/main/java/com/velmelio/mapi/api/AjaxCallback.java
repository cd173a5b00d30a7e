package com.velmelio.mapi.api;

/**
 * The callback CommAPI's requests hand to AQueryManager. AQuery's callback has a protected field
 * named "result"; this private field hides it, so that inside CommAPI's anonymous callbacks
 * "result" names the call's own ResultModel, as the code means.
 */
class AjaxCallback<T> extends com.androidquery.callback.AjaxCallback<T> {

	@SuppressWarnings("unused")
	private Object result;
}
