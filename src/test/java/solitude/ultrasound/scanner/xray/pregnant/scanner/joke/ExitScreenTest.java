/*
 * Tests of the exit page reached by pressing back on an online home screen. They check the page at
 * exit/suits.html under baseUrl, the two image buttons that either leave or return home, and that
 * the web view is hidden when offline.
 */
package solitude.ultrasound.scanner.xray.pregnant.scanner.joke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitScreenTest {

	private static Pregnant_Exit_Screen exitPage() {
		StartScreen home = Flow.home();
		// Back on an online home starts the exit page, and Flow.next builds it from that intent.
		home.onBackPressed();
		return Flow.next(home, Pregnant_Exit_Screen.class);
	}

	@Test
	public void onlineThePageLoadsAndExitLeaves() {
		Pregnant_Exit_Screen exit = exitPage();
		WebView web = exit.findViewById(R.id.homeWebView);
		assertEquals(AppHelper.baseUrl + "exit/suits.html", shadowOf(web).getLastLoadedUrl());
		exit.findViewById(R.id.editAds2).performClick();
		assertTrue(exit.isFinishing());
		// Nothing started after finishing shows that this button leaves rather than going home.
		assertNull(shadowOf(exit).getNextStartedActivity());
	}

	@Test
	public void backGoesHome() {
		Pregnant_Exit_Screen exit = exitPage();
		Flow.tap(exit, R.id.editAds3, StartScreen.class);
		assertTrue(exit.isFinishing());
	}

	@Test
	public void offlineThePageIsGone() {
		// Must come before the screen is built, because the network state is read during setup.
		Flow.goOffline();
		Pregnant_Exit_Screen exit = Robolectric.buildActivity(Pregnant_Exit_Screen.class).setup().get();
		assertEquals(View.GONE, exit.findViewById(R.id.homeWebView).getVisibility());
	}
}
