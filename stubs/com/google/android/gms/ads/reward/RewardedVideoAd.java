// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no video ever loads, so
// isLoaded() stays false and the listener is never called.
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
	public void setRewardedVideoAdListener(RewardedVideoAdListener listener) { }

	public void loadAd(String adUnitId, AdRequest request) { }

	public boolean isLoaded() {
		return false;
	}

	public void show() { }
}
