/*
 * Click handler on the picker's Done control that starts Pregnant_Camera_Screen; the picker is not
 * finished, so it stays on the back stack.
 */
package solitude.ultrasound.scanner.xray.pregnant.scanner.joke;

import android.content.Intent;
import android.view.View;

/**
 * Starts the scan with the picked scanner.
 */
class DoneClickListener implements View.OnClickListener {
	final Pregnant_Select_Scanner_Screen screen;
	DoneClickListener(Pregnant_Select_Scanner_Screen screen) {
		this.screen = screen;
	}
	
	@Override
	public void onClick(View v) {
		screen.startActivity(new Intent(screen, Pregnant_Camera_Screen.class));
	}
}
