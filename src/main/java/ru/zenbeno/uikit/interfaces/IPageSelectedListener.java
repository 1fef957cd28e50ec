/*
 * ViewPager page listener that only needs onPageSelected; the scroll callbacks default to doing
 * nothing.
 */
package ru.zenbeno.uikit.interfaces;

import androidx.viewpager.widget.ViewPager;

public interface IPageSelectedListener extends ViewPager.OnPageChangeListener {

	@Override
	default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	void onPageSelected(int position);

	@Override
	default void onPageScrollStateChanged(int state) {

	}
}
