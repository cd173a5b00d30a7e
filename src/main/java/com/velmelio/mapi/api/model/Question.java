/*
 * Holds one customer-service question as a Serializable bean: its id and times, its text and image
 * url, and its status, type and unread-reply flag as ints. The setters copy values in and the
 * getters hand them back; nothing is checked or converted.
 */
package com.velmelio.mapi.api.model;

import java.io.Serializable;

/**
 * A customer-service question; status 0 waiting, 1 answered, 2 closed; unreadReply 1 when a reply
 * has not been read yet.
 */
public class Question implements Serializable {

	/**
	 * A long id, matching QuestionReply.questionId, which refers back to it.
	 */
	private long id;
	private String content;
	private String imgUrl;
	/**
	 * A long timestamp as received; the unit is not fixed here.
	 */
	private long createTime;
	private String title;
	private int status;
	private String userId;
	private int type;
	/**
	 * An int flag, not a boolean, to match the server's numeric field.
	 */
	private int unreadReply;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getUnreadReply() {
		return unreadReply;
	}

	public void setUnreadReply(int unreadReply) {
		this.unreadReply = unreadReply;
	}
}
