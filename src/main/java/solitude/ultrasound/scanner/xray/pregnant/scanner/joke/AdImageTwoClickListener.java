/*
 * Click handler on the exit page that starts StartScreen first and then finishes the exit screen,
 * so back from home never returns to it.
 */
package solitude.ultrasound.scanner.xray.pregnant.scanner.joke;

import android.content.Intent;
import android.view.View;

/**
 * Goes back from the exit page to the home screen.
 */
class AdImageTwoClickListener implements View.OnClickListener {
	final Pregnant_Exit_Screen screen;
	AdImageTwoClickListener(Pregnant_Exit_Screen screen) {
		this.screen = screen;
	}
	
	@Override
	public void onClick(View v) {
		screen.startActivity(new Intent(screen, StartScreen.class));
		screen.finish();
	}
}
