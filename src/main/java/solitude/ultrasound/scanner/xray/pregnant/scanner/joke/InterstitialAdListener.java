/*
 * Ad listener on the scan screen's interstitial: each close calls loadInterstitial, so another ad
 * loads after showInterstitial uses one up.
 */
package solitude.ultrasound.scanner.xray.pregnant.scanner.joke;

import com.google.android.gms.ads.AdListener;

/**
 * Requests a fresh interstitial on the scan screen whenever one closes.
 */
class InterstitialAdListener extends AdListener {
	final Pregnant_Camera_Screen screen;
	InterstitialAdListener(Pregnant_Camera_Screen screen) {
		this.screen = screen;
	}
	
	@Override
	public void onAdClosed() {
		screen.loadInterstitial();
	}
}
