/*
 * ViewPager page-change listener with no-op defaults for both scroll callbacks, leaving only
 * onPageSelected to implement, so a lambda fits.
 */
package ru.zenbeno.ui.interfaces;

import androidx.viewpager.widget.ViewPager;

public interface IPageSelectedListener extends ViewPager.OnPageChangeListener {

	@Override
	default void onPageScrollStateChanged(int state) {}

	@Override
	default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

	@Override
	void onPageSelected(int position);
	
}
