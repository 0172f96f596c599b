/*
 * Tests of the settings screen. Each of the three sound buttons and three colour buttons stores
 * its position, 1 to 3, in the pregnant_scanner_sp preferences file. A scan opened afterwards
 * plays the matching sound and shows the matching bar.
 */
package solitude.ultrasound.scanner.xray.pregnant.scanner.joke;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class ManageScreenTest {

	@Test
	public void eachButtonStoresItsChoice() {
		Pregnant_Manage_Screen settings = Flow.tap(Flow.home(), R.id.buttonSetting, Pregnant_Manage_Screen.class);
		SharedPreferences prefs = settings.getSharedPreferences("pregnant_scanner_sp", Context.MODE_PRIVATE);
		int[] sounds = { R.id.selectSound1, R.id.selectSound2, R.id.selectSound3 };
		int[] colors = { R.id.selectColorRed, R.id.selectColorBlue, R.id.selectColorGreen };
		// Taps in order i = 0, 1, 2 must leave 1, 2, 3 stored; this matches the values the sound
		// and colour listeners write.
		for (int i = 0; i < 3; i++) {
			settings.findViewById(sounds[i]).performClick();
			settings.findViewById(colors[i]).performClick();
			// The default 0 is never written by a button, so a missing key fails the check.
			assertEquals(i + 1, prefs.getInt("sound", 0));
			assertEquals(i + 1, prefs.getInt("color", 0));
		}
	}

	@Test
	public void theScanUsesTheChosenSoundAndColour() {
		// Registers media info for every source, which ShadowMediaPlayer needs before the scan
		// screen can set its data source.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		Pregnant_Manage_Screen settings = Flow.tap(Flow.home(), R.id.buttonSetting, Pregnant_Manage_Screen.class);
		settings.findViewById(R.id.selectSound2).performClick();
		settings.findViewById(R.id.selectColorBlue).performClick();

		// Built directly, not through Flow, because only the stored choices matter: sound 2 and
		// colour 2 must give machine_sound_b and the blue bar.
		Pregnant_Camera_Screen scan = Robolectric.buildActivity(Pregnant_Camera_Screen.class).setup().get();
		assertEquals(DataSource.toDataSource("android.resource://" + scan.getPackageName() + "/" + R.raw.machine_sound_b),
				shadowOf(scan.mediaPlayer).getDataSource());
		assertEquals(R.drawable.camera_blue_bar,
				shadowOf(scan.findViewById(R.id.animImageView).getBackground()).getCreatedFromResId());
	}
}
