package com.github.gallera.storieslib.widgets.viewpagertransforms;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page transform for a ViewPager that turns the pages like the sides of a cube: each page rotates
 * about its edge shared with the neighbour, up to 90 degrees one page away.
 */
public class CubeTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View view, float position) {
        if (position <= -1 || position >= 1) {
            view.setRotationY(0);
            return;
        }
        view.setPivotX(position < 0 ? view.getWidth() : 0);
        view.setPivotY(view.getHeight() * 0.5f);
        view.setRotationY(90f * position);
    }
}
