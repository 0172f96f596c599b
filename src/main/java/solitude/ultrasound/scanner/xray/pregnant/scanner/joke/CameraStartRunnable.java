/*
 * Sleeping here rather than on the UI thread keeps the screen responsive, and the post moves
 * takePicture onto the handler's thread.
 */
package solitude.ultrasound.scanner.xray.pregnant.scanner.joke;

import android.os.Handler;
import android.os.SystemClock;

/**
 * Runs on its own thread: waits out the scan, then has the preview take the picture on the UI
 * thread through the handler.
 */
class CameraStartRunnable implements Runnable {
	
	/** How long the scan runs before the picture is taken. */
	static final long scanMillis = 5000;
	final Pregnant_Camera_Screen screen;
	private final Handler handler;
	CameraStartRunnable(Pregnant_Camera_Screen screen, Handler handler) {
		this.screen = screen;
		this.handler = handler;
	}
	
	@Override
	public void run() {
		// Blocks this thread for 5000 ms; under Robolectric this sleep takes the
		// ShadowPausedSystemClock lock.
		SystemClock.sleep(scanMillis);
		handler.post(() -> screen.preview.takePicture());
	}
}
