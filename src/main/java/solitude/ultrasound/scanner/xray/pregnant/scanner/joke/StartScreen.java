/*
 * Home screen. onCreate records the display size in AppHelper.screenWidth and screenHeight and
 * prepares an interstitial that StartScreenAdListener reloads after each close. With network, it
 * shows a banner and a WebView page in place of the header text. Three buttons open the scanner
 * picker, the settings screen and the store page. The scanner button goes through
 * checkCameraPermission; its answer arrives in onRequestPermissionsResult, which calls
 * showPermissionDialog on denial. Back with network jumps to Pregnant_Exit_Screen and finishes;
 * without network, a Yes/No dialog asks first.
 */
package solitude.ultrasound.scanner.xray.pregnant.scanner.joke;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class StartScreen extends Activity {
	
	/**
	 * Set when StartScreen is first initialised, by joining the two other screens' keys in that
	 * order.
	 */
	public static String startKey = Pregnant_Select_Scanner_Screen.selectKey + Pregnant_Manage_Screen.manageKey;
	private AdView bannerAd;
	private TextView headerText;
	private WebView webView;
	ImageView settingButton, slashButton, rateButton;
	/**
	 * Created in onCreate. loadInterstitial dereferences it, so it must exist before any ad call.
	 */
	private InterstitialAd interstitialAd;
	
	/**
	 * Builds a full-screen dialog with a transparent window that an outside touch cannot close.
	 * One button just dismisses it; the other passes the same dialog to
	 * PermissionRetryClickListener.
	 */
	private void showPermissionDialog(){
		final Dialog permissionDialog = new Dialog(StartScreen.this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		permissionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		permissionDialog.setContentView(R.layout.permition_view);
		permissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		permissionDialog.setCanceledOnTouchOutside(false);
		
		Button permitionButton1 = (Button) permissionDialog.findViewById(R.id.permitionButton1);
		Button permitionButton2 = (Button) permissionDialog.findViewById(R.id.permitionButton2);
		
		permitionButton1.setOnClickListener(new DismissClickListener(StartScreen.this, permissionDialog));
		
		permitionButton2.setOnClickListener(new PermissionRetryClickListener(StartScreen.this, permissionDialog));
		
		permissionDialog.show();
	}
	
	@SuppressLint("InlinedApi")
	final boolean checkCameraPermission() {
	    int result = ContextCompat.checkSelfPermission(StartScreen.this, Manifest.permission.CAMERA);
	    List<String> listPermissionsNeeded = new ArrayList<>();
	    if (result != PackageManager.PERMISSION_GRANTED) {
	        listPermissionsNeeded.add(Manifest.permission.CAMERA);
	    }
	    if (!listPermissionsNeeded.isEmpty()) {
	        ActivityCompat.requestPermissions(StartScreen.this, listPermissionsNeeded.toArray(
	            new String[listPermissionsNeeded.size()]), 123);
	        return false;
	    }
	    return true;
	}
	
	 @Override
	 public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
	     switch (requestCode) {
	        case 123: {
	            if (grantResults.length > 0 && grantResults[0] 
	            		== PackageManager.PERMISSION_GRANTED) {
	            } else {
	            	showPermissionDialog();
	            }
	        }
	     }
	 }
	
	/**
	 * Called by the button listeners after they start a screen, so the ad appears over that screen
	 * when one is ready.
	 */
	final void showInterstitial() {
	    // Show the ad if it's ready, otherwise load one.
	    if (interstitialAd != null && interstitialAd.isLoaded()) {
	      interstitialAd.show();
	    } else {

	      loadInterstitial();
	    }
	  }

	  /** Load an ad. */
	  final void loadInterstitial() {
	    // Only request a new ad when none is loaded.
	    if (!interstitialAd.isLoaded()) {
	      // These interstitial requests are tagged for child-directed treatment, unlike the banner
	      // request in onCreate.
	      AdRequest adRequest = new AdRequest.Builder()
	    					.tagForChildDirectedTreatment(true)
	    					.build();
	      interstitialAd.loadAd(adRequest);
	    } 
	  }
	  
	  @SuppressLint("InlinedApi")
	  @Override
		public void onBackPressed() {
		  // super.onBackPressed is not called, so back goes through one of the two routes below,
		  // or does nothing if one of them throws.
		  try {
			  if (AppHelper.isNetworkAvailable(getApplicationContext())) {
				  
				  Intent intent1 = new Intent(StartScreen.this, Pregnant_Exit_Screen.class);
					intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
					intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent1);
					// This activity finishes right after starting the exit screen, so back does
					// not return to it.
					finish();
			   } else {
				
				   // Without network, Yes and No are handled by ExitYesClickListener and
				   // ExitNoClickListener. The dialog is cancelable, so back also closes it.
				   AlertDialog.Builder ad = new AlertDialog.Builder(this);
				   ad.setMessage("Are you sure want to Exit ?");
				   ad.setCancelable(true);
				   ad.setPositiveButton("Yes", new ExitYesClickListener(StartScreen.this));
				   ad.setNegativeButton("No", new ExitNoClickListener(StartScreen.this));
				   ad.create().show();
			   	  }
			  } catch (Exception e) {
			  }
		}
	    
	@SuppressLint({"SetJavaScriptEnabled", "NewApi"})
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	 super.onCreate(savedInstanceState);
	 setContentView(R.layout.start_screen);
	 
	 // The display size in pixels is stored statically in AppHelper for use beyond this screen.
	 Display display = getWindowManager().getDefaultDisplay();
	 Point size = new Point();
	 display.getSize(size);
	 AppHelper.screenWidth = size.x;
	 AppHelper.screenHeight = size.y;
	 
	 // The ad unit, listener and first load are set up before the buttons are wired, so an early
	 // click may already find an ad ready.
	 interstitialAd = new InterstitialAd(StartScreen.this);
	 interstitialAd.setAdUnitId(getString(R.string.int_ads));
	 interstitialAd.setAdListener(new StartScreenAdListener(StartScreen.this));
	 loadInterstitial();
	 	 
	 // Shown by default and hidden only when the online banner and page replace it.
	 headerText = (TextView)findViewById(R.id.txtHeaders);
	 headerText.setVisibility(View.VISIBLE);
	 
	 try {
		webView = (WebView) findViewById(R.id.homeWebView);
		
		bannerAd = (AdView) this.findViewById(R.id.bannerAds123);
			
		// Online, the banner and page show and the header hides. Offline, both the WebView and the
		// banner are hidden, and the banner's height is zeroed.
		if (AppHelper.isNetworkAvailable(getApplicationContext())) {
				headerText.setVisibility(View.GONE);
				bannerAd.setVisibility(View.VISIBLE);
				AdRequest adRequest = new AdRequest.Builder()
						.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
						.build();
				bannerAd.loadAd(adRequest);				
				
				webView.getSettings().setJavaScriptEnabled(true);
				webView.getSettings().setLoadWithOverviewMode(true);
				webView.getSettings().setUseWideViewPort(true);
				webView.getSettings().setDomStorageEnabled(true);
				webView.loadUrl(MachinePagerAdapter.build(AppHelper.baseUrl) + "start/" + "suits" + ".html");
				webView.setBackgroundColor(Color.TRANSPARENT);
				webView.setVisibility(View.VISIBLE);
			} else {
				webView.setVisibility(View.GONE);
				bannerAd.setVisibility(View.GONE);
				bannerAd.getLayoutParams().height = 0;
			}
		} catch (Exception e) {
		}
	 
	 slashButton = (ImageView)findViewById(R.id.buttonSlash);
	 settingButton = (ImageView)findViewById(R.id.buttonSetting);
	 rateButton = (ImageView)findViewById(R.id.buttonRateUs);
	 
	 // Each listener receives this activity and calls back into it to start screens and show the
	 // interstitial.
	 slashButton.setOnClickListener(new SelectScannerClickListener(StartScreen.this));
	 
	 settingButton.setOnClickListener(new ManageClickListener(StartScreen.this));
	 
	 rateButton.setOnClickListener(new RateUsClickListener(StartScreen.this));
	}
}
