/*
 * Shows one randomly chosen result picture full screen. onCreate decodes the drawable at
 * AppHelper.resultImages[AppHelper.randomInt(0, 8)] and puts it in the image view. With network, a
 * banner ad loads; if that throws, the banner is collapsed to zero height. The lifecycle methods
 * pause, resume and destroy the banner.
 */
package solitude.ultrasound.scanner.xray.pregnant.scanner.joke;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Pregnant_Result_Screen extends Activity {

	private ImageView resultImage;
	private AdView bannerAd;
	private Bitmap resultBitmap;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// The window feature must be requested before setContentView, or Android throws.
	requestWindowFeature(Window.FEATURE_NO_TITLE);
	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
		                       WindowManager.LayoutParams.FLAG_FULLSCREEN);
	setContentView(R.layout.pregnant_screen_result);
	
		try {
			// Without network nothing changes: the banner keeps its layout visibility and is never
			// loaded.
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
		
		resultImage = (ImageView)findViewById(R.id.imgPregnantResult);
		
		// randomInt's bounds decide which indexes can come up, and resultImages needs an entry for
		// each of them.
		resultBitmap = BitmapFactory.decodeResource(getResources(),AppHelper.resultImages[AppHelper.randomInt(0, 8)]);
		
		resultImage.setImageBitmap(resultBitmap);
	}

	@Override
	public void onDestroy() {
		     
	     if (bannerAd != null) {
	     bannerAd.destroy();
	     }
		 super.onDestroy();
	}
	
	@Override
	public void onPause() {
		     
	     if (bannerAd != null) {
	     bannerAd.pause();
	     }
		 super.onPause();
	}
	 
	@Override
	public void onResume() {
	super.onResume();

	     if (bannerAd != null) {
	    	 bannerAd.resume();
		     }
	}
}
