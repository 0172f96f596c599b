/*
 * Reloads the start screen's interstitial each time one is closed, so the next showInterstitial
 * call can find an ad ready.
 */
package solitude.ultrasound.scanner.xray.pregnant.scanner.joke;

import com.google.android.gms.ads.AdListener;

class StartScreenAdListener extends AdListener {
	final StartScreen screen;
	StartScreenAdListener(StartScreen screen) {
		this.screen = screen;
	}
	
	@Override
	public void onAdClosed() {
		screen.loadInterstitial();
	}
}
