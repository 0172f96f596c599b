/*
 * Opens Pregnant_Manage_Screen from the start screen. It then shows the start screen's
 * interstitial if one is loaded, or starts loading one.
 */
package solitude.ultrasound.scanner.xray.pregnant.scanner.joke;

import android.content.Intent;
import android.view.View;

class ManageClickListener implements View.OnClickListener {
	final StartScreen screen;

	ManageClickListener(StartScreen screen) {
		this.screen = screen;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(screen, Pregnant_Manage_Screen.class);
		screen.startActivity(intent);
		screen.showInterstitial();
	}
}
