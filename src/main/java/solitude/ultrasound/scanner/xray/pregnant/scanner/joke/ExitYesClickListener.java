/*
 * Positive-button handler for StartScreen's offline exit alert: it finishes home and starts no
 * other screen, as StartScreenTest checks.
 */
package solitude.ultrasound.scanner.xray.pregnant.scanner.joke;

import android.content.DialogInterface;

/**
 * Yes in the offline exit dialog: finishes the home screen.
 */
class ExitYesClickListener implements DialogInterface.OnClickListener {
	final StartScreen screen;
	ExitYesClickListener(StartScreen screen) {
		this.screen = screen;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		screen.finish();
	}
}
