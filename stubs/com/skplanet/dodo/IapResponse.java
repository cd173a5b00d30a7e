// Stand-in for OneStore's payment response (com.skplanet.dodo): the JSON text of an answer.
package com.skplanet.dodo;

import java.nio.charset.StandardCharsets;

public class IapResponse {

	private final String content;

	public IapResponse(String content) {
		this.content = content;
	}

	public long getContentLength() {
		return content == null ? 0 : content.getBytes(StandardCharsets.UTF_8).length;
	}

	public String getContentToString() {
		return content;
	}

	@Override
	public String toString() {
		return content;
	}
}
