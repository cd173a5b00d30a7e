// Stand-in for the Facebook SDK's GraphResponse (sign-in service, not rebuilt): the connection,
// the parsed JSON answer and the error of a Graph request.
package com.facebook;

import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the body as JSON; the error is its "error" message, or the raw body if the code isn't 200
 * or parsing fails.
 */
public class GraphResponse {

	private final HttpURLConnection connection;
	private final int code;
	private JSONObject json;
	private FacebookRequestError error;

	GraphResponse(HttpURLConnection connection, int code, String body) {
		this.connection = connection;
		this.code = code;
		try {
			json = new JSONObject(body);
		} catch (JSONException e) {
			json = null;
		}
		JSONObject err = json == null ? null : json.optJSONObject("error");
		if (err != null) {
			error = new FacebookRequestError(err.optString("message"));
		} else if (code != HttpURLConnection.HTTP_OK || json == null) {
			error = new FacebookRequestError(body);
		}
	}

	GraphResponse(HttpURLConnection connection, Exception e) {
		this.connection = connection;
		this.code = -1;
		this.error = new FacebookRequestError(e.toString());
	}

	public HttpURLConnection getConnection() {
		return connection;
	}

	public JSONObject getJSONObject() {
		return json;
	}

	public FacebookRequestError getError() {
		return error;
	}

	@Override
	public String toString() {
		return "{Response: responseCode: " + code + ", graphObject: " + json + ", error: " + error + "}";
	}
}
