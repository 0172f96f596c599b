/*
 * Test of the scanner picker opened from home with camera permission already granted. The pager
 * holds the three machinePages, the arrows step its index, and Done starts the scan screen.
 */
package solitude.ultrasound.scanner.xray.pregnant.scanner.joke;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class ScannerPickerTest {

	@Test
	public void arrowsStepThroughTheMachinesAndDoneStartsTheScan() {
		// Registers media info for every source, which ShadowMediaPlayer needs once media is
		// played.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		// Granted in advance, so the home button opens the picker instead of asking for the
		// permission.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
		Pregnant_Select_Scanner_Screen picker = Flow.tap(Flow.home(), R.id.buttonSlash,
				Pregnant_Select_Scanner_Screen.class);
		ViewPager pager = picker.findViewById(R.id.machinePagers);
		assertEquals(3, pager.getAdapter().getCount());
		// Child 0 is the page for index 0, since the pager starts at the first page.
		ImageView first = (ImageView) pager.getChildAt(0);
		assertEquals(R.drawable.machine_1, shadowOf(first.getDrawable()).getCreatedFromResId());
		picker.findViewById(R.id.imgRight).performClick();
		picker.findViewById(R.id.imgRight).performClick();
		// Two right taps from 0 reach 2, the last of three pages; one left tap then brings the
		// index back to 1.
		assertEquals(2, pager.getCurrentItem());
		picker.findViewById(R.id.imgLeft).performClick();
		assertEquals(1, pager.getCurrentItem());
		Flow.tap(picker, R.id.txtDone, Pregnant_Camera_Screen.class);
	}
}
