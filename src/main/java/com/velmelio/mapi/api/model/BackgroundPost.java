/*
 * Holds one request for the retry queue: its url, its form params, its creation time and how many
 * times it has been tried. Being Serializable, it can be written out with its params and read back
 * later.
 */
package com.velmelio.mapi.api.model;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A request that failed to reach the server, kept to be posted again; tryCount counts the retries.
 */
public class BackgroundPost implements Serializable {

	private String id;
	private String url;
	/**
	 * Declared as HashMap, which is Serializable, rather than Map, so serializing the post also
	 * writes its params.
	 */
	private HashMap<String, String> params;
	private long createTime;
	private int tryCount;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public HashMap<String, String> getParams() {
		return params;
	}

	public void setParams(HashMap<String, String> params) {
		this.params = params;
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public int getTryCount() {
		return tryCount;
	}

	public void setTryCount(int tryCount) {
		this.tryCount = tryCount;
	}
}
