/*
 * Gives ViewPager swipes a depth effect: the page leaving to the left is held in place while it
 * fades and shrinks towards 85 percent, and the incoming page slides in at full size.
 */
package com.github.gallera.storieslib.widgets.viewpagertransforms;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class DepthTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        if (position <= -1) { // (-Infinity,-1]
            view.setTranslationX(0);

        } else if (position <= 0) { // (-1,0]
            float MIN_SCALE = 0.85f;
            // Scale runs from 1 at position 0 down to 0.85 at -1; at -0.5 it is 0.85 + 0.15 * 0.5
            // = 0.925, with alpha 0.5.
            float scaleFactor = MIN_SCALE
                    + (1 - MIN_SCALE) * (1 - Math.abs(position));
            view.setAlpha(1f + position);
            view.setPivotY((view.getHeight() * 0.5f));
            view.setTranslationX(-position * pageWidth);
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
        } else if (position <= 1.0) { // (0,1]
            view.setAlpha(0.99f);
            view.setTranslationX(0);
            view.setScaleX(1);
            view.setScaleY(1);
        }
    }
}
