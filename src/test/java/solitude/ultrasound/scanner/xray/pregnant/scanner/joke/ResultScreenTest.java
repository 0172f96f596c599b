/*
 * Tests that the result screen shows one of resultImages, and that randomInt covers its whole
 * range including both ends.
 */
package solitude.ultrasound.scanner.xray.pregnant.scanner.joke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultScreenTest {

	@Test
	public void showsOneOfTheNinePictures() {
		Pregnant_Result_Screen result = Robolectric.buildActivity(Pregnant_Result_Screen.class).setup().get();
		ImageView image = result.findViewById(R.id.imgPregnantResult);
		// The bitmap records the resource id it was decoded from, so the test can compare it with
		// the id table.
		int shown = shadowOf(((BitmapDrawable) image.getDrawable()).getBitmap()).getCreatedFromResId();
		assertTrue(Arrays.stream(AppHelper.resultImages).anyMatch(id -> id == shown));
	}

	@Test
	public void randomIntReachesBothEndsAndNeverLeavesThem() {
		boolean[] seen = new boolean[9];
		// Over 2000 draws of nine values, missing an end is very unlikely: the chance of never
		// drawing 0 is (8/9)^2000.
		for (int i = 0; i < 2000; i++) {
			seen[AppHelper.randomInt(0, 8)] = true;
		}
		// Ties the 0 to 8 range to the nine result pictures.
		assertEquals(9, AppHelper.resultImages.length);
		assertTrue(seen[0] && seen[8]);
	}
}
