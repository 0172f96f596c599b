/*
 * Runs the scan screen. On creation it plays a scanning sound and animates a coloured bar over a
 * CameraPreview placed in cameraFrame, choosing both from the "sound" and "color" preferences. It
 * then starts CameraStartRunnable on a background thread. The preview hands JPEG bytes back
 * through the CameraCallback methods. onJpegPicture measures them, computeScaledSize fits them
 * into a 500-pixel box, decodeRotated turns the full image into decodedBitmap, and a
 * ProcessImageTask is started. Banner and interstitial ads load alongside. Coming back to the
 * screen after it was stopped opens Pregnant_Result_Screen instead of resuming.
 */
package solitude.ultrasound.scanner.xray.pregnant.scanner.joke;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.ByteArrayInputStream;
import java.util.Random;

@SuppressLint("SdCardPath")
public class Pregnant_Camera_Screen extends Activity implements CameraCallback {
	

	/**
	 * startPreview adds the preview to this container, so it must be found before startPreview
	 * runs.
	 */
	private FrameLayout cameraFrame = null;
	CameraPreview preview = null;
	Animation scanAnimation = null;
	
	MediaPlayer mediaPlayer;
	SharedPreferences preferences;
	
	/**
	 * Float fit of the picture, written by computeScaledSize. targetWidthPx and targetHeightPx
	 * hold the truncated ints that are passed to decodeRotated.
	 */
	public float targetHeight = 0, targetWidth = 0;
	/**
	 * When true, decodeRotated builds the flip-and-rotate matrix. When false, it applies a plain
	 * 90-degree rotation.
	 */
	Boolean mirrored = false;
	Boolean enabled = true;
	
	Dialog dialog;
	int targetWidthPx, targetHeightPx;

	/**
	 * decodedBitmap holds the rotated result of decodeRotated. sourceBitmap holds the unrotated
	 * full decode that result was made from.
	 */
	Bitmap decodedBitmap, sourceBitmap;
	
	AdView bannerAd;
	InterstitialAd interstitialAd;

	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // A window feature must be requested before setContentView, because Android throws if it
	    // is requested after the content is set.
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	                         WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    setContentView(R.layout.pregnant_screen_camera);

	    // Same private preferences file that Pregnant_Manage_Screen opens. The "sound" and "color"
	    // keys are read below with a default of 1.
	    preferences = getSharedPreferences("pregnant_scanner_sp", Context.MODE_PRIVATE);
	    
	    // The ad is built and given its listener before loadInterstitial runs, because
	    // loadInterstitial dereferences interstitialAd with no null check.
	    interstitialAd = new InterstitialAd(Pregnant_Camera_Screen.this);
	    interstitialAd.setAdUnitId(getString(R.string.int_ads));
	    interstitialAd.setAdListener(new InterstitialAdListener(Pregnant_Camera_Screen.this));
	    
	    try {
			// The banner is shown and loaded only when the network is available. If the check or
			// the load throws, the catch collapses the banner to zero height. Without network, the
			// banner is left as laid out.
			if (AppHelper.isNetworkAvailable(getApplicationContext())) {
				bannerAd = (AdView) this.findViewById(R.id.bannerAds123);
				bannerAd.setVisibility(View.VISIBLE);
				AdRequest adRequest = new AdRequest.Builder()
						.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
						.build();
				bannerAd.loadAd(adRequest);
			}
		} catch (Exception e) {
			bannerAd = (AdView) this.findViewById(R.id.bannerAds123);
			bannerAd.getLayoutParams().height = 0;
		}
	    
		loadInterstitial();
		
	    // Maps 1 to sound a, 2 to b and 3 to c. A missing key reads as 1, so it gets a, and any
	    // other stored value, such as 7, also falls back to a.
	    if(preferences.getInt("sound", 1) == 1){
		    mediaPlayer  = MediaPlayer.create(Pregnant_Camera_Screen.this, R.raw.machine_sound_a);
	    }else if(preferences.getInt("sound", 1) == 2){
		    mediaPlayer  = MediaPlayer.create(Pregnant_Camera_Screen.this, R.raw.machine_sound_b);
	    }else if(preferences.getInt("sound", 1) == 3){
		    mediaPlayer  = MediaPlayer.create(Pregnant_Camera_Screen.this, R.raw.machine_sound_c);
	    }else{
		    mediaPlayer  = MediaPlayer.create(Pregnant_Camera_Screen.this, R.raw.machine_sound_a);
	    }
	    
	    // The sound starts before the camera preview is set up.
	    mediaPlayer.start();
	    
	    // If anything in this block throws, the rest of it is skipped, including the bar
	    // animation. The camera thread below has its own try and still starts.
	    try {
	    	cameraFrame = (FrameLayout) findViewById(R.id.cameraFrameView);

		    startPreview();
		    
		    final ImageView animationImage = (ImageView) findViewById(R.id.animImageView);
		    
		    // Same scheme as the sound: 1 is red, 2 blue, 3 green, and anything else red.
		    if(preferences.getInt("color", 1) == 1){
		    	animationImage.setBackgroundResource(R.drawable.camera_red_bar);
		    }else if(preferences.getInt("color", 1) == 2){
		    	animationImage.setBackgroundResource(R.drawable.camera_blue_bar);
		    }else if(preferences.getInt("color", 1) == 3){
		    	animationImage.setBackgroundResource(R.drawable.camera_green_bar);
		    }else{
		    	animationImage.setBackgroundResource(R.drawable.camera_red_bar);
		    }
		    
		    scanAnimation = AnimationUtils.loadAnimation(Pregnant_Camera_Screen.this, R.anim.app_anim1);
			animationImage.setAnimation(scanAnimation);
			animationImage.startAnimation(scanAnimation);
		} catch (Exception e) {
		}
	    
	    try {
	    	// A Handler created here binds to the main thread's looper, so the background thread
	    	// can post work back to the UI through it.
	    	final Handler h = new Handler();
			Thread t = new Thread(new CameraStartRunnable(Pregnant_Camera_Screen.this, h));
			t.start();
		} catch (Exception e) {
		}	    
	}
	
	/**
	 * Creates a CameraPreview that fills cameraFrame and registers this activity as its callback,
	 * so picture data arrives in onJpegPicture. Exceptions are swallowed; if construction fails,
	 * preview stays null.
	 */
	private void startPreview() {

		try {
			preview = new CameraPreview(Pregnant_Camera_Screen.this);
			cameraFrame.addView(preview, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			preview.setCallback(Pregnant_Camera_Screen.this);
		} catch (Exception e) {
		}
	}
	
	/**
	 * A loaded ad is shown over the current screen. An ad that is not ready is never waited for;
	 * the call returns after starting a load.
	 */
	final void showInterstitial() {
	    // Show the ad if it's ready, otherwise load one.
	    if (interstitialAd != null && interstitialAd.isLoaded()) {
	      interstitialAd.show();
	    } else {

	      loadInterstitial();
	    }
	  }

	  
	  /**
	   * Skipping the load when an ad is already loaded keeps a ready ad from being replaced.
	   * Unlike StartScreen's version, this request is not tagged child-directed.
	   */
	  final void loadInterstitial() {
	    // Load an ad unless one is already loaded.
	    if (!interstitialAd.isLoaded()) {
	      AdRequest adRequest = new AdRequest.Builder()
	    					.build();
	      interstitialAd.loadAd(adRequest);
	    } 
	  }
	 
	 @SuppressWarnings("deprecation")
	public Bitmap decodeRotated(byte[] data, int dstWidth, int dstHeight) {
	  
		    BitmapFactory.Options option = new BitmapFactory.Options();
		    // A bounds-only pass fills outWidth and outHeight without allocating pixels.
		    option.inJustDecodeBounds = true;
		    BitmapFactory.decodeStream(new ByteArrayInputStream(data), null,option);
		    final int width = option.outWidth;
		    final int height = option.outHeight;
		    
		    float scaleFactorW = dstWidth / width;
		    float scaleFactorH = dstHeight / height;
	
		    // The same options object is reused for the real decode, so this flag must be switched
		    // back off first.
		    option.inJustDecodeBounds = false;
		    option.inDither = false;
		    option.inSampleSize = 1;
		    option.inScaled = false;
		    option.inPreferredConfig = Bitmap.Config.ARGB_8888;
		    sourceBitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(data), null, option);
	
		    Matrix matrix = new Matrix();
		
	
		    if (mirrored) {
		      // Flip horizontally, then rotate
		      matrix.preRotate(90);
		      matrix = new Matrix();
		      // The matrix that takes effect rotates each point 270 degrees first, through
		      // preRotate, and then negates x with this scale matrix, which mirrors the image
		      // horizontally.
		      Matrix scale = new Matrix();
		      scale.setValues(new float[] { -1, 0, 0, 0, 1, 0, 0, 0, 1 });
		      matrix.postConcat(scale);
		      matrix.preRotate(270);
		    } else {
		      // Quarter turn clockwise. For example, a 1600x1200 decode comes back as 1200x1600.
		      matrix.postRotate(90);
		    }
		
		    // Applies the matrix across the whole source. The true flag filters the result while
		    // transforming.
		    return Bitmap.createBitmap(sourceBitmap, 0, 0,sourceBitmap.getWidth(), sourceBitmap.getHeight(), matrix, true);
	}

	/**
	 * Only the JPEG data is used. The shutter, raw and postview callbacks do nothing.
	 */
	@Override
	public void onShutter() {
	}

	@Override
	public void onRawPicture(byte[] data, Camera camera) {
	}

	@Override
	public void onPostview(byte[] data, Camera camera) {
	}

	/**
	 * Runs pending finalizers and requests garbage collection twice. The gc calls are requests the
	 * runtime may ignore. onJpegPicture calls this before decoding full-size bitmaps.
	 */
	public static void collectGarbage() {
	    System.runFinalization();
	    Runtime.getRuntime().gc();
	    System.gc();
	}

	  /**
	   * One side is always set to 500. A zero sourceHeight makes decodeRotated divide by zero; the
	   * catch in onJpegPicture swallows that ArithmeticException.
	   */
	  public void computeScaledSize(int sourceWidth, int sourceHeight) {
	    // Example: 1600x1200 gives a ratio of 1.333, so the width becomes 500 and the height 375.
	    // 1200x1600 gives 0.75, so the height becomes 500 and the width 375.
	    float ratio = (float) sourceWidth / sourceHeight;
	    // A square picture takes the else branch: 1000x1000 gives 500x500.
	    if (ratio > 1) {
	      targetWidth = 500;
	      targetHeight = targetWidth / ratio;
	    } else {
	      targetHeight = 500;
	      targetWidth = targetHeight * ratio;
	    }

	    // The casts truncate. For 1024x700 the ratio is about 1.463, the height about 341.8, and
	    // targetHeightPx becomes 341.
	    targetWidthPx = (int) targetWidth;
	    targetHeightPx = (int) targetHeight;
	  }
	
	@Override
	public void onJpegPicture(byte[] data, Camera camera) {

		
		try {
	    	collectGarbage();
	        if (data != null) {
	        Random random = new Random();
				// nextInt(4) yields 0 to 3, so randomValue falls in 1 to 4.
				int randomValue = random.nextInt((4 - 1) + 1) + 1;
	    	
				BitmapFactory.Options option = new BitmapFactory.Options();
				option.inJustDecodeBounds = true;
				// A bounds-only decode returns no bitmap, so only option.outWidth and
				// option.outHeight matter here.
				decodedBitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(data), null, option);
						
				computeScaledSize(option.outWidth, option.outHeight);
				// decodedBitmap is replaced by the rotated full decode before the task is created
				// and executed.
				decodedBitmap = decodeRotated(data, targetWidthPx, targetHeightPx);
	      
	      new ProcessImageTask(Pregnant_Camera_Screen.this).execute();
	      }
	    } catch (Exception e) {
	    }
	}

	@Override
	public void onDestroy() {
		
		if(mediaPlayer != null){
			if(mediaPlayer.isPlaying()){
				mediaPlayer.stop();
			}
			mediaPlayer.release();
	    	mediaPlayer = null;
	    }
			    
	    if (bannerAd != null) {
			bannerAd.destroy();
		}
		 
		 super.onDestroy();
	}
	
	@Override
	public void onPause() {
		try {
			if(mediaPlayer.isPlaying()){
				mediaPlayer.stop();
			}
			
			if (bannerAd != null) {
				bannerAd.pause();
			}
			
			// Calls the preview's surfaceDestroyed directly, passing null as the holder.
			preview.surfaceDestroyed(null);
			
	    } catch (Exception e) {
	    }
	    super.onPause();
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		
		try {
			startActivity(new Intent(Pregnant_Camera_Screen.this, Pregnant_Result_Screen.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
			finish();
		} catch (Exception e) {
	    }
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		if (bannerAd != null) {
			bannerAd.resume();
		}
	}
}
