// Stand-in for the Igaworks LiveOps popup-resource listener (an ad service's callback), as CommAPI implements it.
package com.igaworks.liveops.livepopup;

public interface LiveOpsPopupResourceEventListener {
	void onReceiveResource(boolean isReceived);
}
