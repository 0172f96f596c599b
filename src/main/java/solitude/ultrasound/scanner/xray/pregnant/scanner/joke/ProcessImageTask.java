/*
 * Async task whose background step does no work, so its only effect is onPostExecute on the UI
 * thread. That step starts the result screen, shows the interstitial over it, and only then
 * finishes the scan screen.
 */
package solitude.ultrasound.scanner.xray.pregnant.scanner.joke;

import android.content.Intent;
import android.os.AsyncTask;

/**
 * Started once decodedBitmap holds the turned picture. When done it opens the result screen,
 * shows an interstitial and finishes the scan.
 */
class ProcessImageTask extends AsyncTask<Void, Void, Void> {
	final Pregnant_Camera_Screen screen;
	ProcessImageTask(Pregnant_Camera_Screen screen) {
		this.screen = screen;
	}
	
	@Override
	protected Void doInBackground(Void... params) {
		return null;
	}
	
	@Override
	protected void onPostExecute(Void result) {
		screen.startActivity(new Intent(screen, Pregnant_Result_Screen.class));
		screen.showInterstitial();
		screen.finish();
	}
}
