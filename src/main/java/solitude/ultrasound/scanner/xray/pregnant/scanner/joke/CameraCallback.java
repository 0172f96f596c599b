package solitude.ultrasound.scanner.xray.pregnant.scanner.joke;

import android.hardware.Camera;

/**
 * Picture-taking stages reported by CameraPreview. Only onJpegPicture does any work in
 * Pregnant_Camera_Screen.
 */
public abstract interface CameraCallback
{
  public abstract void onJpegPicture(byte[] paramArrayOfByte, Camera paramCamera);

  public abstract void onPostview(byte[] paramArrayOfByte, Camera paramCamera);

  public abstract void onRawPicture(byte[] paramArrayOfByte, Camera paramCamera);

  public abstract void onShutter();
}
