/*
 * Settings click handler that writes colour choice 3 under "color" and commits at once, for the
 * next scan screen to read.
 */
package solitude.ultrasound.scanner.xray.pregnant.scanner.joke;

import android.view.View;

/**
 * Stores the green bar for the scan.
 */
class GreenColorClickListener implements View.OnClickListener {
	final Pregnant_Manage_Screen screen;
	GreenColorClickListener(Pregnant_Manage_Screen screen) {
		this.screen = screen;
	}
	
	@Override
	public void onClick(View v) {
		screen.editor.putInt("color", 3);
		screen.editor.commit();
	}
}
