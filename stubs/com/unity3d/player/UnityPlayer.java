// Stand-in for Unity's player (an engine): the game activity Unity runs in, and
// UnitySendMessage, which logs each message and keeps the last ones for the host side to read.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.Deque;

public class UnityPlayer {

	public static Activity currentActivity;

	/** The last messages sent, oldest first: object, method, message. */
	public static final Deque<String[]> messages = new ArrayDeque<>();

	public static void UnitySendMessage(String object, String method, String message) {
		Log.i("Unity", object + "." + method + "(" + message + ")");
		if (messages.size() == 20) {
			messages.removeFirst();
		}
		messages.addLast(new String[] {object, method, message});
	}
}
