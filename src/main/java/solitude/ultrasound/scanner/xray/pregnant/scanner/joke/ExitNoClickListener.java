/*
 * Negative-button handler for StartScreen's offline exit alert: dismissing leaves the home screen
 * running, as StartScreenTest checks.
 */
package solitude.ultrasound.scanner.xray.pregnant.scanner.joke;

import android.content.DialogInterface;

/**
 * No in the offline exit dialog: only closes the dialog.
 */
class ExitNoClickListener implements DialogInterface.OnClickListener {
	final StartScreen screen;
	ExitNoClickListener(StartScreen screen) {
		this.screen = screen;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
