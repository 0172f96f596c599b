/*
 * Click handler that dismisses the dialog it was given. StartScreen uses it for the first button
 * of the permission dialog.
 */
package solitude.ultrasound.scanner.xray.pregnant.scanner.joke;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
	final StartScreen screen;
	private final Dialog dialog;
	DismissClickListener(StartScreen screen, Dialog dialog) {
		this.screen = screen;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
