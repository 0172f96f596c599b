/*
 * The scan screen reads the camera field and calls takePicture when the scan ends. The null checks
 * in takePicture and surfaceDestroyed let either run after release with no effect.
 */
package solitude.ultrasound.scanner.xray.pregnant.scanner.joke;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Live camera preview of the scan. The camera opens when the surface is created and is released
 * when it is destroyed. takePicture reports each stage to the CameraCallback.
 */
class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
	
	/**
	 * Null before the surface exists and again after release; tests read it to check that release
	 * happened.
	 */
	Camera camera;
	private CameraCallback callback;
	
	CameraPreview(Context context) {
		super(context);
		// Registers this view for its own surface events, so the camera opens only once the holder
		// really has a surface.
		getHolder().addCallback(this);
	}
	
	void setCallback(CameraCallback callback) {
		this.callback = callback;
	}
	
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		camera = Camera.open();
		try {
			camera.setPreviewDisplay(holder);
		} catch (IOException e) {
		}
		camera.startPreview();
	}
	
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}
	
	/** Called with null by the scan screen's onPause as well. */
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		if (camera != null) {
			camera.stopPreview();
			camera.release();
			// Clearing the field makes a second call do nothing, as when onPause runs this before
			// the real surface teardown.
			camera = null;
		}
	}
	
	/** No picture once the camera is released. */
	void takePicture() {
		if (camera != null) {
			// Each stage goes through a lambda that reads callback only when the camera calls
			// back, so setCallback must come before the picture is taken.
			camera.takePicture(() -> callback.onShutter(),
					(data, c) -> callback.onRawPicture(data, c),
					(data, c) -> callback.onPostview(data, c),
					(data, c) -> callback.onJpegPicture(data, c));
		}
	}
}
