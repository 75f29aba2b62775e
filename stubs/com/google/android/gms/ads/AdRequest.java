// Stand-in for the Google Mobile Ads SDK, which no registry here serves: a request carries nothing,
// as no ad network is there to read it.
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
