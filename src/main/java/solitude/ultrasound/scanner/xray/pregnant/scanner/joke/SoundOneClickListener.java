/*
 * Settings click handler that writes sound choice 1 under "sound" and commits at once, for the
 * next scan screen to read.
 */
package solitude.ultrasound.scanner.xray.pregnant.scanner.joke;

import android.view.View;

/**
 * Stores sound 1 for the scan.
 */
class SoundOneClickListener implements View.OnClickListener {
	final Pregnant_Manage_Screen screen;
	SoundOneClickListener(Pregnant_Manage_Screen screen) {
		this.screen = screen;
	}
	
	@Override
	public void onClick(View v) {
		screen.editor.putInt("sound", 1);
		screen.editor.commit();
	}
}
