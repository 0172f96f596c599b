// Stand-in for Google Mobile Ads' AdRequest, which is not served here: only what the app calls.
// No ad is ever fetched, so the request carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {

	private AdRequest() {
	}

	public static final class Builder {

		/**
		 * Ignores the device id; the Google Mobile Ads builder records it.
		 */
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public Builder tagForChildDirectedTreatment(boolean childDirected) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
