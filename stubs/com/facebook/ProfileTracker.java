// Stand-in for the Facebook SDK's ProfileTracker (sign-in service, not rebuilt): tracks from its
// creation until stopTracking, told of each Profile.setCurrentProfile change.
package com.facebook;

import java.util.ArrayList;
import java.util.List;

public abstract class ProfileTracker {

	private static final List<ProfileTracker> trackers = new ArrayList<ProfileTracker>();

	public ProfileTracker() {
		trackers.add(this);
	}

	protected abstract void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile);

	public void stopTracking() {
		trackers.remove(this);
	}

	static void notifyTrackers(Profile oldProfile, Profile currentProfile) {
		for (ProfileTracker tracker : new ArrayList<ProfileTracker>(trackers)) {
			tracker.onCurrentProfileChanged(oldProfile, currentProfile);
		}
	}
}
