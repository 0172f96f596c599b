/*
 * Callbacks that deliver a camera picture's shutter event and its raw, postview and JPEG bytes.
 */
package solitude.ultrasound.scanner.xray.pregnant.scanner.joke;

import android.hardware.Camera;

public interface CameraCallback
{
  void onJpegPicture(byte[] data, Camera camera);

  void onPostview(byte[] data, Camera camera);

  void onRawPicture(byte[] data, Camera camera);

  void onShutter();
}
