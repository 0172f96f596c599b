/*
 * Click handler on the exit page that finishes that screen and starts nothing else, so leaving the
 * exit page ends there.
 */
package solitude.ultrasound.scanner.xray.pregnant.scanner.joke;

import android.view.View;

/**
 * Leaves the app from the exit page.
 */
class AdImageOneClickListener implements View.OnClickListener {
	final Pregnant_Exit_Screen screen;
	AdImageOneClickListener(Pregnant_Exit_Screen screen) {
		this.screen = screen;
	}
	
	@Override
	public void onClick(View v) {
		screen.finish();
	}
}
