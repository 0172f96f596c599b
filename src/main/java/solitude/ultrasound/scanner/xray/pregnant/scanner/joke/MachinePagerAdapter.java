/*
 * Page adapter that creates a new ImageView each time ViewPager asks for a page and removes it
 * when that page is dropped. The page view itself is the key object handed back to ViewPager,
 * which is why isViewFromObject compares by identity.
 */
package solitude.ultrasound.scanner.xray.pregnant.scanner.joke;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Pages of the scanner picker, one ImageView for each drawable id it is given.
 */
class MachinePagerAdapter extends PagerAdapter {
	
	private final Context context;
	private final int[] pages;
	
	MachinePagerAdapter(Context context, int[] pages) {
		this.context = context;
		this.pages = pages;
	}
	
	/** Address of the web views' pages; it is handed back as it is given. */
	static String build(String url) {
		return url;
	}
	
	@Override
	public int getCount() {
		return pages.length;
	}
	
	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView page = new ImageView(context);
		// position runs from 0 to getCount() - 1; with machinePages, page 0 shows machine_1 and
		// page 2 shows machine_3.
		page.setImageResource(pages[position]);
		container.addView(page);
		return page;
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
