/*
 * Sends form-encoded requests through AQuery, either asynchronously or blocking, and can
 * RSA-encrypt the whole parameter string first. A lazily created singleton loads the encrypt flag
 * and public key from persisted settings, and its setters write them back under the same keys.
 * Both request paths build the query string and swap it for one encrypted field when encryption is
 * on and a key is set. Both then report through logging wrappers: AjaxCallbackWrapper for async
 * calls, ApiResult for blocking ones.
 */
package com.velmelio.mapi.api;

import android.net.Uri;
import android.text.TextUtils;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.androidquery.util.AQUtility;
import com.velmelio.mapi.util.LogHelper;
import com.velmelio.mapi.util.MAPISettingUtils;
import com.velmelio.mapi.util.RsaUtil;

import java.security.interfaces.RSAPublicKey;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class AQueryManager {
	
	private static AQueryManager instance; 
	private AQuery query; 
	private boolean encrypt = false;	//标记是否加密数据
	private String publicKey = "";		//加密公钥
	
	private AQueryManager(){
		// AQuery and both settings reads use whatever ContextHolder holds at this moment, so
		// setContext must run before the first getInstance.
		query = new AQuery(ContextHolder.getContext());
		encrypt = MAPISettingUtils.getSetting(ContextHolder.getContext(), "_mapi_aquerymanager_encrypt", false);
		publicKey = MAPISettingUtils.getSetting(ContextHolder.getContext(), "_mapi_aquerymanager_publickey", "");
	}
	 
	/**
	 * Synchronized so concurrent first calls cannot create two instances.
	 */
	public static synchronized  AQueryManager getInstance(){
		if (instance == null) {
			instance = new AQueryManager();
		}
		return instance;
	}
	
	/**
	 * Joins each entry as key=value, with values percent-encoded by Uri.encode and keys left as
	 * they are, and ends every pair with "&". So {user: "a b"} gives "user=a%20b&" and an empty
	 * map gives "". Pair order follows the map's iteration.
	 */
	private static String buildQueryString(Map<String, String> params) {
		StringBuilder sb = new StringBuilder();
		Iterator<String> iterator = null;
		String key = null;

		iterator = params.keySet().iterator();

		while (iterator.hasNext()) {
			key = iterator.next();
			sb.append(key + "=" + Uri.encode(params.get(key)) + "&");
		}

		return sb.toString();
	}
	
	public void postRequest(final String url, Map<String, String> params, final AjaxCallback<JSONObject> cb){
		
		String requestParams = buildQueryString(params);
		// Encryption needs both the flag and a non-empty key; otherwise the original params are
		// sent unchanged.
		if (encrypt && !TextUtils.isEmpty(publicKey)) {
			try {
				RSAPublicKey rsaPubKey = RsaUtil.parsePublicKey(publicKey);
				LogHelper.trace("requestParams:" + requestParams);
				String encodeReq = RsaUtil.encryptRsa(requestParams, rsaPubKey);
				Map<String, String> newreqParams = new HashMap<>();
				// The whole query string travels as the single field _encodeContent_, replacing
				// every original parameter.
				newreqParams.put("_encodeContent_", encodeReq);
				LogHelper.trace("request...url=[" + url + "], new postContent=["
						+ buildQueryString(newreqParams) + "]");
				params = newreqParams;
			} catch (final Exception e) {
				LogHelper.e("exception:" + e.getMessage());
				e.printStackTrace();
				// Nothing goes out unencrypted: the caller gets the failure on the main thread.
				AQUtility.post(new Runnable() {
					@Override
					public void run() {
						cb.callback(url, null, new AjaxStatus(AjaxStatus.TRANSFORM_ERROR, e.getMessage()));
					}
				});
				return;
			}
		}
		// The wrapper logs the response and runs the background post on status 200 before handing
		// over to cb; the failure path above calls cb directly, without it.
		query.ajax(url, params, JSONObject.class, new AjaxCallbackWrapper<JSONObject>(cb));
	}
	
	/**
	 * Blocks the calling thread until AQuery's sync returns; an encryption failure comes back as
	 * an ApiResult with TRANSFORM_ERROR and a null result instead of an exception.
	 */
	public ApiResult requestSync(final String url, Map<String, String> params){
		String postContent = buildQueryString(params);
		LogHelper.trace("request...url=[" + url + "], postContent=[" + postContent + "]");
		//判断是否加密
		if (encrypt && !TextUtils.isEmpty(publicKey)) {
			try {
				RSAPublicKey rsaPubKey = RsaUtil.parsePublicKey(publicKey);
				String encodeReq = RsaUtil.encryptRsa(postContent, rsaPubKey);
				Map<String, String> newreqParams = new HashMap<>();
				newreqParams.put("_encodeContent_", encodeReq);
				LogHelper.trace("request...url=[" + url + "], new postContent=["
								+ buildQueryString(newreqParams) + "]");
				params = newreqParams;
			} catch (Exception e) {
				LogHelper.e("exception:" + e.getMessage());
				e.printStackTrace();
				return new ApiResult(url, null, new AjaxStatus(AjaxStatus.TRANSFORM_ERROR, e.getMessage()));
			}
		}
		AjaxCallback<JSONObject> callback = new AjaxCallback<JSONObject>().url(url).type(JSONObject.class);
		callback.params(params);
		query.sync(callback);
		JSONObject jo = callback.getResult();
		AjaxStatus as = callback.getStatus();
		ApiResult result = new ApiResult(url, jo, as);
		return result;
	}

	public boolean isEncrypt() {
		return encrypt;
	}

	public void setEncrypt(boolean encrypt) {
		this.encrypt = encrypt;
		// Persisted so that an instance created later reads the same value in its constructor.
		MAPISettingUtils.setSetting(ContextHolder.getContext(), "_mapi_aquerymanager_encrypt", encrypt);
	}

	public void setPublicKey(String publicKey) {
		this.publicKey = publicKey;
		MAPISettingUtils.setSetting(ContextHolder.getContext(), "_mapi_aquerymanager_publickey", publicKey);
	}

	class AjaxCallbackWrapper<T> extends AjaxCallback<T> {
		
		private AjaxCallback<T> delegate;
		
		public AjaxCallbackWrapper(AjaxCallback<T> cb) {
			this.delegate = cb;
		}
		@Override
		public void callback(String url, T result, AjaxStatus status) {
			LogHelper.trace("req url:" + url);
			LogHelper.trace("response status:" + status.getCode() + "--" + status.getMessage());
			if (result == null) {
				LogHelper.trace("req result is null");
			} else {
				LogHelper.trace("req result is result:" + result);
			}
			// Only code 200 triggers processBackgroundPost, and it runs before the delegate sees
			// the response.
			if (status.getCode() == 200) {
				CommAPI.processBackgroundPost();
			}
			
			delegate.callback(url, result, status);
		}
		
	}
	
	class ApiResult {
		public String url;
		public JSONObject result;
		public AjaxStatus status;
		/**
		 * Logs on construction, so status must not be null: its code and message are read here.
		 */
		public ApiResult(String url, JSONObject result, AjaxStatus status){
			this.url = url;
			this.result = result;
			this.status = status;
			LogHelper.trace("req url:" + url);
			LogHelper.trace("response status:" + status.getCode() + "--" + status.getMessage());
			if (result == null) {
				LogHelper.trace("req result is null");
			} else {
				LogHelper.trace("req result is result:" + result);
			}
		}
	}

}
