/*
 * Opens Pregnant_Select_Scanner_Screen, then shows the start screen's interstitial or starts
 * loading one.
 */
package solitude.ultrasound.scanner.xray.pregnant.scanner.joke;

import android.content.Intent;
import android.os.Build;
import android.view.View;

class SelectScannerClickListener implements View.OnClickListener{
	final StartScreen screen;
	SelectScannerClickListener(StartScreen screen) {
		this.screen = screen;
	}
	
	@Override
	public void onClick(final View v) {
			// From Android 6.0 the camera permission must be granted at runtime first
			if (Build.VERSION.SDK_INT >= 23) {
				  // On false, the permission request has already been sent and this click does
				  // nothing more; the user taps again after granting.
				  if (screen.checkCameraPermission()) {
					  Intent intent = new Intent(screen,Pregnant_Select_Scanner_Screen.class);
					  screen.startActivity(intent);
					  screen.showInterstitial();
				  }
				}else {
					Intent intent = new Intent(screen,Pregnant_Select_Scanner_Screen.class);
					screen.startActivity(intent);
					screen.showInterstitial();
				}
		}
	}
