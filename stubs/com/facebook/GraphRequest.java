// Stand-in for the Facebook SDK's GraphRequest (sign-in service, not rebuilt): sends the request to
// the Graph base URL (system property facebook.graphUrl) + "/" + path with the token and the
// parameters, on a background thread, and calls back on the main thread.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class GraphRequest {

	public interface Callback {
		void onCompleted(GraphResponse response);
	}

	public interface GraphJSONObjectCallback {
		void onCompleted(JSONObject object, GraphResponse response);
	}

	private final AccessToken accessToken;
	private final String graphPath;
	private Bundle parameters;
	private final HttpMethod httpMethod;
	private final Callback callback;

	public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod,
			Callback callback) {
		this.accessToken = accessToken;
		this.graphPath = graphPath;
		this.parameters = parameters == null ? new Bundle() : parameters;
		this.httpMethod = httpMethod == null ? HttpMethod.GET : httpMethod;
		this.callback = callback;
	}

	public static GraphRequest newMeRequest(AccessToken accessToken, final GraphJSONObjectCallback callback) {
		return new GraphRequest(accessToken, "me", null, HttpMethod.GET, response -> callback
				.onCompleted(response.getError() == null ? response.getJSONObject() : null, response));
	}

	static String graphUrl() {
		return System.getProperty("facebook.graphUrl", "https://graph.facebook.com");
	}

	public void setParameters(Bundle parameters) {
		this.parameters = parameters;
	}

	/**
	 * Returns nothing in this stub, unlike the Facebook SDK, whose executeAsync returns a
	 * GraphRequestAsyncTask. Here each call starts a new plain thread and posts the callback to
	 * the main looper.
	 */
	public void executeAsync() {
		final Handler main = new Handler(Looper.getMainLooper());
		new Thread(() -> {
			final GraphResponse response = execute();
			main.post(() -> callback.onCompleted(response));
		}).start();
	}

	/**
	 * The SDK runs a request synchronously through its public executeAndWait. In this stub that
	 * path is private, so only executeAsync reaches it.
	 */
	private GraphResponse execute() {
		HttpURLConnection conn = null;
		try {
			StringBuilder query = new StringBuilder();
			if (accessToken != null) {
				query.append("access_token=").append(URLEncoder.encode(accessToken.getToken(), "UTF-8"));
			}
			for (String key : parameters.keySet()) {
				query.append(query.length() > 0 ? "&" : "").append(URLEncoder.encode(key, "UTF-8")).append('=')
						.append(URLEncoder.encode(String.valueOf(parameters.get(key)), "UTF-8"));
			}
			String url = graphUrl() + "/" + graphPath;
			boolean post = httpMethod == HttpMethod.POST;
			conn = (HttpURLConnection) new URL(post ? url : url + "?" + query).openConnection();
			conn.setRequestMethod(httpMethod.name());
			if (post) {
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				try (OutputStream out = conn.getOutputStream()) {
					out.write(query.toString().getBytes(StandardCharsets.UTF_8));
				}
			}
			int code = conn.getResponseCode();
			InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
			String body = "";
			if (in != null) {
				try (InputStream stream = in) {
					body = new String(stream.readAllBytes(), StandardCharsets.UTF_8);
				}
			}
			return new GraphResponse(conn, code, body);
		} catch (IOException e) {
			return new GraphResponse(conn, e);
		}
	}
}
