/*
 * Robolectric tests of the scan screen. They check how stored choices pick the sound and the bar,
 * the whole path from the timed scan through the picture to the result, and what pause and stop
 * release. JpegCamera replaces the camera so that takePicture runs all four stages at once with
 * real JPEG bytes. hostSetUp makes the sound outlast the scan and runs async tasks inline.
 * createSurface stands in for the system creating the preview's surface, which is what opens the
 * camera.
 */
package solitude.ultrasound.scanner.xray.pregnant.scanner.joke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPausedSystemClock;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class CameraScreenTest {

	/** A camera whose four-stage takePicture hands back a real 1600x1200 JPEG. */
	@Implements(Camera.class)
	public static class JpegCamera extends ShadowCamera {
		@Implementation
		protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
				Camera.PictureCallback postview, Camera.PictureCallback jpeg) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			try {
				// A blank 1600x1200 landscape image; the screen's turned bitmap is then 1200 wide
				// and 1600 high, which the picture test checks.
				ImageIO.write(new BufferedImage(1600, 1200, BufferedImage.TYPE_INT_RGB), "jpg", out);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			// The stages run in the order the camera reports them, with null data for raw and
			// postview, so only the JPEG stage carries bytes.
			shutter.onShutter();
			raw.onPictureTaken(null, null);
			postview.onPictureTaken(null, null);
			jpeg.onPictureTaken(out.toByteArray(), null);
		}
	}

	@Before
	public void hostSetUp() {
		// Longer than the scan, so that only the app stops the sound.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		// Runs each task on the calling thread instead of a background pool, so ProcessImageTask's
		// result is posted to the main looper that the tests idle.
		ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
	}

	@After
	public void hostTearDown() {
		// Puts back the default executor so later tests in the same run do not run their tasks
		// inline.
		ShadowPausedAsyncTask.overrideExecutor(null);
	}

	private static void createSurface(CameraPreview preview) {
		// Calls every registered surface callback, including the preview itself, so its
		// surfaceCreated opens the camera as a real surface would.
		for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
			callback.surfaceCreated(preview.getHolder());
		}
	}

	@Test
	public void anUnknownChoiceGivesSoundAAndTheRedBarSweeping() {
		// Stores 7 for both keys, a value no settings button writes, to show what the scan screen
		// falls back to.
		RuntimeEnvironment.getApplication().getSharedPreferences("pregnant_scanner_sp", Context.MODE_PRIVATE)
				.edit().putInt("sound", 7).putInt("color", 7).commit();
		Pregnant_Camera_Screen scan = Robolectric.buildActivity(Pregnant_Camera_Screen.class).setup().get();
		assertEquals(DataSource.toDataSource("android.resource://" + scan.getPackageName() + "/" + R.raw.machine_sound_a),
				shadowOf(scan.mediaPlayer).getDataSource());
		View bar = scan.findViewById(R.id.animImageView);
		assertEquals(R.drawable.camera_red_bar, shadowOf(bar.getBackground()).getCreatedFromResId());
		// Identity check: the bar must be running the screen's own scanAnimation object, not just
		// any animation.
		assertEquals(scan.scanAnimation, bar.getAnimation());
	}

	@Test
	@Config(shadows = JpegCamera.class)
	public void theScanTakesAPictureTurnsItAndEndsInTheResult() throws InterruptedException {
		Pregnant_Camera_Screen scan;
		// Under Robolectric SystemClock.sleep takes this lock, so the scan thread waits here until the
		// surface exists, as it long does on a device when the scan ends.
		synchronized (ShadowPausedSystemClock.class) {
			scan = Robolectric.buildActivity(Pregnant_Camera_Screen.class).setup().get();
			createSurface(scan.preview);
		}
		// Polls at most 500 times with 10 ms waits, idling the main looper each time so the posted
		// takePicture and the task's onPostExecute can run; it stops as soon as an activity start
		// is recorded.
		for (int i = 0; i < 500 && shadowOf(scan).peekNextStartedActivity() == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// JpegCamera's 1600x1200 picture read back as 1200 wide and 1600 high shows that width and
		// height were swapped, so the picture was turned.
		assertEquals(1200, scan.decodedBitmap.getWidth());
		assertEquals(1600, scan.decodedBitmap.getHeight());
		// Flow.next fails unless the recorded start is the result screen.
		Flow.next(scan, Pregnant_Result_Screen.class);
		assertTrue(scan.isFinishing());
		// show() used the interstitial up; InterstitialAdListener loaded the next one.
		assertTrue(scan.interstitialAd.isLoaded());
	}

	@Test
	public void leavingStopsTheSoundAndFreesTheCameraAndComingBackShowsTheResult() {
		ActivityController<Pregnant_Camera_Screen> controller =
				Robolectric.buildActivity(Pregnant_Camera_Screen.class).setup();
		Pregnant_Camera_Screen scan = controller.get();
		createSurface(scan.preview);
		// Kept before pausing, because surfaceDestroyed sets the field to null.
		Camera camera = scan.preview.camera;
		assertTrue(scan.mediaPlayer.isPlaying());
		// The pause path calls surfaceDestroyed, which stops the preview and releases this camera.
		controller.pause().stop();
		assertFalse(scan.mediaPlayer.isPlaying());
		assertTrue(shadowOf(camera).isReleased());
		// Restarting without a new surface still leads to the result screen, so coming back does
		// not run the scan again.
		controller.restart();
		Flow.next(scan, Pregnant_Result_Screen.class);
		assertTrue(scan.isFinishing());
	}
}
