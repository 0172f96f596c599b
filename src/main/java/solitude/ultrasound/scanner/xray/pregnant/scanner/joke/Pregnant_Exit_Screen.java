/*
 * Shows the exit screen. Two ad images get their own click listeners. When the network is
 * available, a WebView with JavaScript and DOM storage enabled loads the exit page. Its address is
 * built by MachinePagerAdapter.build from AppHelper.baseUrl. Without network, the WebView is
 * hidden.
 */
package solitude.ultrasound.scanner.xray.pregnant.scanner.joke;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

public class Pregnant_Exit_Screen extends Activity {
	
	public static String exitKey = "htka";
	private WebView webView;
	ImageView adImageOne, adImageTwo;
	private int screenWidth;
	
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pregnant_screen_exit_ads);
		
		adImageOne = (ImageView) findViewById(R.id.editAds2);
		adImageTwo = (ImageView) findViewById(R.id.editAds3);
		
		adImageOne.setOnClickListener(new AdImageOneClickListener(Pregnant_Exit_Screen.this));
		
		adImageTwo.setOnClickListener(new AdImageTwoClickListener(Pregnant_Exit_Screen.this));
		
		// Any exception while setting up the WebView is swallowed, and the ad image listeners
		// attached above keep working.
		try {
			webView = (WebView) findViewById(R.id.homeWebView);
			Display display = getWindowManager().getDefaultDisplay();
			// The deprecated Display.getWidth gives the display width in pixels.
			screenWidth = display.getWidth();
			
			if (AppHelper.isNetworkAvailable(getApplicationContext())) {
				ViewGroup.LayoutParams webViewParams = webView.getLayoutParams();
				webView.setLayoutParams(webViewParams);
				webView.getSettings().setJavaScriptEnabled(true);
				webView.getSettings().setLoadWithOverviewMode(true);
				webView.getSettings().setUseWideViewPort(true);
				webView.getSettings().setDomStorageEnabled(true);
				// The page path is the built base followed by "exit/suits.html".
				webView.loadUrl(MachinePagerAdapter.build(AppHelper.baseUrl) + "exit/" + "suits" + ".html");
				// The transparent background lets the layout show through wherever the page leaves
				// it uncovered.
				webView.setBackgroundColor(Color.TRANSPARENT);
				webView.setVisibility(View.VISIBLE);
			} else {
				webView.setVisibility(View.GONE);
				
			}
		} catch (Exception e) {
		}
	}
}
