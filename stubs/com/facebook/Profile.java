// Stand-in for the Facebook SDK's Profile (sign-in service, not rebuilt): the current profile;
// setting another one notifies the ProfileTrackers.
package com.facebook;

import android.net.Uri;

public class Profile {

	private static Profile current;

	private final String id;
	private final String name;

	public Profile(String id, String name) {
		this.id = id;
		this.name = name;
	}

	public static Profile getCurrentProfile() {
		return current;
	}

	public static void setCurrentProfile(Profile profile) {
		Profile old = current;
		current = profile;
		if (old != profile) {
			ProfileTracker.notifyTrackers(old, profile);
		}
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public Uri getProfilePictureUri(int width, int height) {
		return Uri.parse(GraphRequest.graphUrl() + "/" + id + "/picture?width=" + width + "&height=" + height);
	}

	@Override
	public String toString() {
		return "{Profile id:" + id + ", name:" + name + "}";
	}
}
