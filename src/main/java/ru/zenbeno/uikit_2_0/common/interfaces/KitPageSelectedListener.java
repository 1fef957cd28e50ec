/*
 * Narrows ViewPager.OnPageChangeListener to page selection. The scroll callbacks default to empty
 * bodies, so implementers, including lambdas, supply only onPageSelected.
 */
package ru.zenbeno.uikit_2_0.common.interfaces;

import androidx.viewpager.widget.ViewPager;

public interface KitPageSelectedListener extends ViewPager.OnPageChangeListener {

    @Override
    void onPageSelected(int position);

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    default void onPageScrollStateChanged(int state) {

    }
}
