/*
 * Settings screen. It loads a banner ad when the network is available and otherwise collapses it
 * to zero height. It wires the three sound buttons and three colour buttons to listeners that each
 * receive this activity. It opens the "pregnant_scanner_sp" preferences, which
 * Pregnant_Camera_Screen reads for its "sound" and "color" values, and keeps an editor on them.
 * Banner pause, resume and destroy follow the activity lifecycle.
 */
package solitude.ultrasound.scanner.xray.pregnant.scanner.joke;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Pregnant_Manage_Screen extends Activity {
	
	/**
	 * Joined after Pregnant_Select_Scanner_Screen.selectKey to form StartScreen.startKey.
	 */
	public static String manageKey = "pramukh";
	
	private SharedPreferences preferences;
	/**
	 * Opened once in onCreate. Changes reach the file only when commit or apply is called on it.
	 */
	SharedPreferences.Editor editor;

	private ImageView soundButton1, soundButton2, soundButton3;
	private ImageView colorRedButton, colorBlueButton, colorGreenButton;
	private AdView bannerAd;
	
	@SuppressLint({"SetJavaScriptEnabled", "NewApi"})
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pregnant_screen_manage);
		
		try {
			// Here the offline branch collapses the banner, and the catch does nothing, so an
			// exception leaves the banner as laid out.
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
		
		// The preferences and editor are set before any button listener is attached.
		preferences = getSharedPreferences("pregnant_scanner_sp", Context.MODE_PRIVATE);
    	editor = preferences.edit();
		
		soundButton1 = (ImageView) findViewById(R.id.selectSound1);
		soundButton2 = (ImageView) findViewById(R.id.selectSound2);
		soundButton3 = (ImageView) findViewById(R.id.selectSound3);
		colorBlueButton = (ImageView) findViewById(R.id.selectColorBlue);
		colorRedButton = (ImageView) findViewById(R.id.selectColorRed);
		colorGreenButton = (ImageView) findViewById(R.id.selectColorGreen);
		
		soundButton1.setOnClickListener(new SoundOneClickListener(Pregnant_Manage_Screen.this));
		soundButton2.setOnClickListener(new SoundTwoClickListener(Pregnant_Manage_Screen.this));
		soundButton3.setOnClickListener(new SoundThreeClickListener(Pregnant_Manage_Screen.this));
		
		colorRedButton.setOnClickListener(new RedColorClickListener(Pregnant_Manage_Screen.this));
		colorBlueButton.setOnClickListener(new BlueColorClickListener(Pregnant_Manage_Screen.this));
		colorGreenButton.setOnClickListener(new GreenColorClickListener(Pregnant_Manage_Screen.this));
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
