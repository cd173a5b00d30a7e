/*
 * Holds one message of a question's thread, linked to its question by questionId, as a
 * Serializable bean. Its author is given by userId, userName and the fromUser flag, and it stores
 * the message text and a creation time.
 */
package com.velmelio.mapi.api.model;

import java.io.Serializable;

/**
 * One message in a question's thread; fromUser 1 is the player, 0 customer service.
 */
public class QuestionReply implements Serializable {

	private long id;
	/**
	 * Refers to Question.id, so both are longs.
	 */
	private long questionId;
	private String content;
	private long createTime;
	private String userId;
	private String userName;
	/**
	 * Kept as an int, not a boolean, so the raw value passes through unchanged.
	 */
	private int fromUser;

	public void setId(long id) {
		this.id = id;
	}

	public void setQuestionId(long questionId) {
		this.questionId = questionId;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public int getFromUser() {
		return fromUser;
	}

	public void setFromUser(int fromUser) {
		this.fromUser = fromUser;
	}
}
