/*
 * Test helpers that move through the screens as a user would. tap clicks a view; next takes the
 * intent that click recorded, checks its class and builds the started screen through its full
 * setup.
 */
package solitude.ultrasound.scanner.xray.pregnant.scanner.joke;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Moves through the app as a user would, for the tests. */
final class Flow {

	static void goOffline() {
		// A null active network makes AppHelper.isNetworkAvailable return false for every screen
		// built afterwards.
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
				.setActiveNetworkInfo(null);
	}

	static StartScreen home() {
		return Robolectric.buildActivity(StartScreen.class).setup().get();
	}

	/** Taps the view and opens the screen that the tap starts, which must be of the given class. */
	static <T extends Activity> T tap(Activity from, int viewId, Class<T> expected) {
		from.findViewById(viewId).performClick();
		return next(from, expected);
	}

	static <T extends Activity> T next(Activity from, Class<T> expected) {
		// Takes and removes the oldest recorded start, so a second call moves on to the following
		// one; a missing start fails here with a null intent.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(expected, intent).setup().get();
	}
}
