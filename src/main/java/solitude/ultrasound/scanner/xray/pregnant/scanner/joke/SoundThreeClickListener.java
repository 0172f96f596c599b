/*
 * Settings click handler that writes sound choice 3 under "sound" and commits at once, for the
 * next scan screen to read.
 */
package solitude.ultrasound.scanner.xray.pregnant.scanner.joke;

import android.view.View;

/**
 * Stores sound 3 for the scan.
 */
class SoundThreeClickListener implements View.OnClickListener {
	final Pregnant_Manage_Screen screen;
	SoundThreeClickListener(Pregnant_Manage_Screen screen) {
		this.screen = screen;
	}
	
	@Override
	public void onClick(View v) {
		screen.editor.putInt("sound", 3);
		screen.editor.commit();
	}
}
