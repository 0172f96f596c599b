/*
 * Static state shared by all screens: the display size, the store link built from this class's
 * package, the web page base, the drawable id tables that the picker and result screens index
 * into, and one shared Random.
 */
package solitude.ultrasound.scanner.xray.pregnant.scanner.joke;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Random;

/**
 * Values and helpers that every screen shares.
 */
class AppHelper {
	
	/** Set by StartScreen from the display size. */
	static int screenWidth, screenHeight;
	/**
	 * The id comes from this class's Java package, so it matches the app's package only while the
	 * two agree; StartScreenTest compares it with getPackageName.
	 */
	static final String playStoreUrl = "market://details?id=" + AppHelper.class.getPackage().getName();
	/** Where the web views' pages come from: a setting that points at this machine. */
	static String baseUrl = "http://localhost:8080/";
	
	static final int[] machinePages = { R.drawable.machine_1, R.drawable.machine_2, R.drawable.machine_3 };
	static final int[] resultImages = { R.drawable.result_1, R.drawable.result_2, R.drawable.result_3,
			R.drawable.result_4, R.drawable.result_5, R.drawable.result_6, R.drawable.result_7,
			R.drawable.result_8, R.drawable.result_9 };
	
	private static final Random random = new Random();
	
	/** True only with an active network that is connected. */
	static boolean isNetworkAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = manager.getActiveNetworkInfo();
		return networkInfo != null && networkInfo.isConnected();
	}
	
	/** A random number from min to max, both ends included. */
	static int randomInt(int min, int max) {
		// The +1 makes max reachable: randomInt(0, 8) calls nextInt(9), which gives 0 to 8, and
		// adding min 0 leaves that range.
		return random.nextInt((max - min) + 1) + min;
	}
}
