/*
 * Tests of the home screen under Robolectric. They cover what it shows online and offline, how the
 * scan button depends on camera permission, and the dialog after a denial. They also cover the
 * rate button's store link with its toast fallback, and back either opening the exit page or
 * asking first when offline. The interstitial is read by reflection from the field interstitialAd,
 * so renaming that field breaks these tests.
 */
package solitude.ultrasound.scanner.xray.pregnant.scanner.joke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

	@Test
	public void onlineStartShowsThePageAndBannerAndPreloadsAnInterstitial() {
		StartScreen home = Flow.home();
		// Building home runs its setup, which fills AppHelper's static screen size.
		assertTrue(AppHelper.screenWidth > 0 && AppHelper.screenHeight > 0);
		assertEquals(View.GONE, home.findViewById(R.id.txtHeaders).getVisibility());
		assertEquals(View.VISIBLE, home.findViewById(R.id.bannerAds123).getVisibility());
		WebView web = home.findViewById(R.id.homeWebView);
		assertEquals(View.VISIBLE, web.getVisibility());
		assertEquals(AppHelper.baseUrl + "start/suits.html", shadowOf(web).getLastLoadedUrl());
		// The ad is already loaded right after start, so it is requested during setup and not when
		// the scan is tapped.
		assertTrue(interstitial(home).isLoaded());
	}

	@Test
	public void startWithADisconnectedNetworkShowsOnlyTheHeader() {
		// A network info that exists but is disconnected: isNetworkAvailable is false through
		// isConnected rather than through the null check used by Flow.goOffline.
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
				.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
						ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
		StartScreen home = Flow.home();
		assertEquals(View.VISIBLE, home.findViewById(R.id.txtHeaders).getVisibility());
		assertEquals(View.GONE, home.findViewById(R.id.homeWebView).getVisibility());
		assertEquals(View.GONE, home.findViewById(R.id.bannerAds123).getVisibility());
	}

	@Test
	public void scanWithoutPermissionAsksForTheCameraAndStays() {
		StartScreen home = Flow.home();
		home.findViewById(R.id.buttonSlash).performClick();
		PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
		// 123 is the request code the screen uses for the camera; the dialog tests send results
		// back with the same code.
		assertEquals(123, request.requestCode);
		assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
		// The system's own request is the only thing started: not the picker.
		assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(home).getNextStartedActivity().getAction());
		// Each getNextStartedActivity call takes one start, so null here shows that nothing
		// followed the permission request.
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void scanWithPermissionOpensThePickerAndShowsTheInterstitialWhichReloads() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
		StartScreen home = Flow.home();
		Flow.tap(home, R.id.buttonSlash, Pregnant_Select_Scanner_Screen.class);
		// show() used the preloaded ad up; StartScreenAdListener loaded the next one.
		assertTrue(interstitial(home).isLoaded());
	}

	@Test
	public void deniedCameraShowsTheDialogWhoseButtonsCloseItOrAskAgain() {
		StartScreen home = Flow.home();
		// Sends a denial to the screen by hand, as the system would after the user refuses.
		home.onRequestPermissionsResult(123, new String[] { Manifest.permission.CAMERA },
				new int[] { PackageManager.PERMISSION_DENIED });
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.permitionButton1).performClick();
		assertFalse(dialog.isShowing());
		// The dialog's first button records no new request; the only request would come from a
		// retry.
		assertNull(shadowOf(home).getLastRequestedPermission());

		// Empty arrays also count as a denial and bring the dialog back.
		home.onRequestPermissionsResult(123, new String[0], new int[0]);
		dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// The second button dismisses and asks again, the same steps PermissionRetryClickListener
		// takes.
		dialog.findViewById(R.id.permitionButton2).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(123, shadowOf(home).getLastRequestedPermission().requestCode);
	}

	@Test
	public void grantedCameraShowsNoDialog() {
		StartScreen home = Flow.home();
		home.onRequestPermissionsResult(123, new String[] { Manifest.permission.CAMERA },
				new int[] { PackageManager.PERMISSION_GRANTED });
		// No dialog at all, so a grant passes silently.
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void rateOpensTheStorePageOrToastsWhenNothingCanOpenIt() {
		StartScreen home = Flow.home();
		home.findViewById(R.id.buttonRateUs).performClick();
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// The link is AppHelper.playStoreUrl: the market scheme followed by the package name.
		assertEquals("market://details?id=" + home.getPackageName(), intent.getDataString());

		// With checkActivities on, startActivity throws when nothing can handle the intent, so the
		// second tap takes the path that shows the long toast.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		home.findViewById(R.id.buttonRateUs).performClick();
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
	}

	@Test
	public void backOnlineOpensTheExitPageAndFinishes() {
		StartScreen home = Flow.home();
		home.onBackPressed();
		// Online, back starts the exit page instead of a dialog and finishes home in the same
		// step.
		Flow.next(home, Pregnant_Exit_Screen.class);
		assertTrue(home.isFinishing());
	}

	@Test
	public void backOfflineAsksFirstNoKeepsTheScreenYesFinishesIt() {
		Flow.goOffline();
		StartScreen home = Flow.home();
		home.onBackPressed();
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		// Exact text match, so a change to the alert's wording needs this string changed too.
		assertEquals("Are you sure want to Exit ?", shadowOf(alert).getMessage());
		alert.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Alert button clicks reach their listeners and the dismissal through the main looper, so
		// the looper is idled before checking.
		shadowOf(home.getMainLooper()).idle();
		assertFalse(alert.isShowing());
		assertFalse(home.isFinishing());

		home.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(home.getMainLooper()).idle();
		assertTrue(home.isFinishing());
		// Yes starts nothing, so home closes without going to the exit page.
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	private static InterstitialAd interstitial(StartScreen home) {
		// Read by reflection from the field named interstitialAd; the name must match the screen's
		// field exactly.
		return ReflectionHelpers.getField(home, "interstitialAd");
	}
}
