// Stand-in for the Facebook SDK's CallbackManager (sign-in service, not rebuilt).
// The Facebook activities (login 64206, share 64207, game request 64210) are answered by the host
// side; onActivityResult hands the answer to the callback registered for its request code:
//   extra "error" (String)       -> onError(new FacebookException(error))
//   result code other than OK    -> onCancel()
//   RESULT_OK, login             -> onSuccess(LoginResult): "access_token", "user_id", optional
//                                   "name", "expires_in" (seconds), "granted_permissions"
//                                   (String ArrayList; else the requested ones)
//   RESULT_OK, share             -> onSuccess(Sharer.Result): "post_id"
//   RESULT_OK, game request      -> onSuccess(GameRequestDialog.Result): "request_id"
package com.facebook;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

public class CallbackManager {

	private final Map<Integer, BiConsumer<Integer, Intent>> handlers = new HashMap<Integer, BiConsumer<Integer, Intent>>();

	/** Registers the callback of one request code; success reads its result from the answer. */
	public <T> void register(int requestCode, final FacebookCallback<T> callback, final Function<Intent, T> success) {
		handlers.put(requestCode, (resultCode, data) -> {
			String error = data == null ? null : data.getStringExtra("error");
			if (error != null) {
				callback.onError(new FacebookException(error));
			} else if (resultCode != Activity.RESULT_OK) {
				callback.onCancel();
			} else if (data == null) {
				callback.onError(new FacebookException("no result"));
			} else {
				callback.onSuccess(success.apply(data));
			}
		});
	}

	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		BiConsumer<Integer, Intent> handler = handlers.get(requestCode);
		if (handler == null) {
			return false;
		}
		handler.accept(resultCode, data);
		return true;
	}

	public static class Factory {

		public static CallbackManager create() {
			return new CallbackManager();
		}
	}
}
