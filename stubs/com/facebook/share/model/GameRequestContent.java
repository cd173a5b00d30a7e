// Stand-in for the Facebook SDK's GameRequestContent (sign-in service, not rebuilt).
package com.facebook.share.model;

public final class GameRequestContent {

	private final String message;
	private final String to;

	private GameRequestContent(Builder builder) {
		message = builder.message;
		to = builder.to;
	}

	public String getMessage() {
		return message;
	}

	public String getTo() {
		return to;
	}

	public static final class Builder {

		private String message;
		private String to;

		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		public Builder setTo(String to) {
			this.to = to;
			return this;
		}

		public GameRequestContent build() {
			return new GameRequestContent(this);
		}
	}
}
