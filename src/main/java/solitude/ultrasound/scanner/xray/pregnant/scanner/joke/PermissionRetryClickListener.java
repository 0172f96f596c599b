/*
 * Button handler in StartScreen's permission dialog. It dismisses the dialog first, so the dialog
 * is gone before checkCameraPermission can record the system request with code 123.
 */
package solitude.ultrasound.scanner.xray.pregnant.scanner.joke;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog and asks for the camera permission again.
 */
class PermissionRetryClickListener implements View.OnClickListener {
	final StartScreen screen;
	private final Dialog dialog;
	PermissionRetryClickListener(StartScreen screen, Dialog dialog) {
		this.screen = screen;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
		screen.checkCameraPermission();
	}
}
