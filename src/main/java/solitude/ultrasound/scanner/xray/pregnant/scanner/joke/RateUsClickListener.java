/*
 * Opens AppHelper.playStoreUrl with an ACTION_VIEW intent from the start screen. If no activity
 * can handle it, a long toast tells the user; any other exception is swallowed.
 */
package solitude.ultrasound.scanner.xray.pregnant.scanner.joke;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class RateUsClickListener implements View.OnClickListener {
	final StartScreen screen;
	RateUsClickListener(StartScreen screen) {
		this.screen = screen;
	}
	
	@Override
	public void onClick(View v) {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppHelper.playStoreUrl));
			try {
			screen.startActivity(intent);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(screen, "You don't have Google Play installed OR Internet connection", Toast.LENGTH_LONG).show();
			}
		} catch (Exception e) {
		}
	}
}
