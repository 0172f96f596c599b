/*
 * Settings click handler that writes sound choice 2 under "sound" and commits; a later scan then
 * plays machine_sound_b, as ManageScreenTest checks.
 */
package solitude.ultrasound.scanner.xray.pregnant.scanner.joke;

import android.view.View;

/**
 * Stores sound 2 for the scan.
 */
class SoundTwoClickListener implements View.OnClickListener {
	final Pregnant_Manage_Screen screen;
	SoundTwoClickListener(Pregnant_Manage_Screen screen) {
		this.screen = screen;
	}
	
	@Override
	public void onClick(View v) {
		screen.editor.putInt("sound", 2);
		screen.editor.commit();
	}
}
