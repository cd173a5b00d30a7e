// Stand-in for the Igaworks LiveOps deep-link listener (an ad service's callback), as CommAPI implements it.
package com.igaworks.liveops.livepopup;

public interface LiveOpsDeepLinkEventListener {
	void onReceiveDeeplinkData(String deeplinkData);
}
