/*
 * Lets the user pick a scanner machine. A ViewPager shows AppHelper.machinePages through
 * MachinePagerAdapter. Left and right arrow images and a done label are handled by listeners that
 * each receive this activity. A banner ad loads when the network is available and is otherwise
 * collapsed to zero height. Pause, resume and destroy are forwarded to it.
 */
package solitude.ultrasound.scanner.xray.pregnant.scanner.joke;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Pregnant_Select_Scanner_Screen extends Activity {
	
	/**
	 * First part of StartScreen.startKey, which appends Pregnant_Manage_Screen.manageKey.
	 */
	public static String selectKey = "yogi";
	private ImageView leftArrow, rightArrow;
	private AdView bannerAd;
	private TextView doneText;
	ViewPager machinePager;
	
	 @Override
     protected void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		 setContentView(R.layout.pregnant_screen_scanner);
		 
		 try {
				// The catch is empty, so an exception during the ad setup leaves the banner as
				// laid out and the rest of onCreate still runs.
				if (AppHelper.isNetworkAvailable(getApplicationContext())) {
					bannerAd = (AdView) this.findViewById(R.id.bannerAds123);
					AdRequest adRequest = new AdRequest.Builder()
							.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
							.build();
					bannerAd.loadAd(adRequest);
				} else {
					bannerAd = (AdView) this.findViewById(R.id.bannerAds123);
					bannerAd.getLayoutParams().height = 0;
				}
			} catch (Exception e) {
			}
		 
		 machinePager = (ViewPager) findViewById(R.id.machinePagers);
		 leftArrow = (ImageView)findViewById(R.id.imgLeft);
		 rightArrow = (ImageView)findViewById(R.id.imgRight);
		 
		 // The pager gets its adapter before any arrow or done listener is attached.
		 machinePager.setAdapter(new MachinePagerAdapter(Pregnant_Select_Scanner_Screen.this,
				 AppHelper.machinePages));
		 
		 doneText = (TextView)findViewById(R.id.txtDone);
		 
		 leftArrow.setOnClickListener(new LeftArrowClickListener(Pregnant_Select_Scanner_Screen.this));

		 rightArrow.setOnClickListener(new RightArrowClickListener(Pregnant_Select_Scanner_Screen.this));
		 
		 doneText.setOnClickListener(new DoneClickListener(Pregnant_Select_Scanner_Screen.this));
		 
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
