/*
 * The launcher activity is found through the manifest rather than named in the code. It is built
 * at a fixed 360x640 dp, mdpi size with native graphics, so real pixels are drawn. Its decor view
 * is then written to target/start_screen.png.
 */
package solitude.ultrasound.scanner.xray.pregnant.scanner.joke;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, not a test (the default test run skips it): runs the manifest's launcher
 * activity in Robolectric and saves a picture of its screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class StartApp {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		// Flag 0 asks for the activity that answers MAIN with LAUNCHER in this package; a null
		// result would throw on the next line.
		ResolveInfo info = context.getPackageManager().resolveActivity(launcher, 0);
		// Makes the intent explicit, so the built activity receives an intent that names itself.
		launcher.setClassName(context, info.activityInfo.name);
		Activity screen = Robolectric.buildActivity(
				Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
		View root = screen.getWindow().getDecorView();
		// At mdpi one dp is one pixel, so the bitmap's size follows the w360dp-h640dp qualifier as
		// laid out by setup.
		Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(picture));
		// The path is relative to the working directory of the test run.
		File file = new File("target/start_screen.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality value of 100 has no effect.
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Start screen: " + file.getAbsolutePath());
	}
}
