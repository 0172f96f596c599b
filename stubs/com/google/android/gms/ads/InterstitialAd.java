// Stand-in for Google Mobile Ads' InterstitialAd, which is not served here. No ad is fetched or
// shown: loadAd marks one loaded, show uses it up and reports it closed to the listener.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

	private String adUnitId;
	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		// Loaded at once; the library loads asynchronously.
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		loaded = false;
		// Reports closed at once, not on user dismissal.
		if (adListener != null) {
			adListener.onAdClosed();
		}
	}
}
