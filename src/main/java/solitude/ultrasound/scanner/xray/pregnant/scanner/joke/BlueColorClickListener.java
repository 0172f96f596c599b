/*
 * Settings click handler that writes colour choice 2 under "color" and commits at once, so the
 * next scan screen reads it.
 */
package solitude.ultrasound.scanner.xray.pregnant.scanner.joke;

import android.view.View;

/**
 * Stores the blue bar for the scan.
 */
class BlueColorClickListener implements View.OnClickListener {
	final Pregnant_Manage_Screen screen;
	BlueColorClickListener(Pregnant_Manage_Screen screen) {
		this.screen = screen;
	}
	
	@Override
	public void onClick(View v) {
		screen.editor.putInt("color", 2);
		screen.editor.commit();
	}
}
