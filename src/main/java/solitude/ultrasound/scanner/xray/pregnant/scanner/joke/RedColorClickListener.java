/*
 * Settings click handler that writes colour choice 1 under "color" and commits at once, for the
 * next scan screen to read.
 */
package solitude.ultrasound.scanner.xray.pregnant.scanner.joke;

import android.view.View;

/**
 * Stores the red bar for the scan.
 */
class RedColorClickListener implements View.OnClickListener {
	final Pregnant_Manage_Screen screen;
	RedColorClickListener(Pregnant_Manage_Screen screen) {
		this.screen = screen;
	}
	
	@Override
	public void onClick(View v) {
		screen.editor.putInt("color", 1);
		screen.editor.commit();
	}
}
