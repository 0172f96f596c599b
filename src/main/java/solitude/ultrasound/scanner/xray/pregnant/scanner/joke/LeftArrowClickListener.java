/*
 * Left-arrow handler in the scanner picker: it asks the ViewPager for the previous index, and on
 * page 0 ViewPager clamps -1 back to 0.
 */
package solitude.ultrasound.scanner.xray.pregnant.scanner.joke;

import android.view.View;

/**
 * Moves the scanner picker one page back.
 */
class LeftArrowClickListener implements View.OnClickListener {
	final Pregnant_Select_Scanner_Screen screen;
	LeftArrowClickListener(Pregnant_Select_Scanner_Screen screen) {
		this.screen = screen;
	}
	
	@Override
	public void onClick(View v) {
		screen.machinePager.setCurrentItem(screen.machinePager.getCurrentItem() - 1);
	}
}
