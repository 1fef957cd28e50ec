/*
 * A ViewPager that installs the shared static CubeTransformer from either constructor. The true
 * argument to setPageTransformer requests reverse drawing order.
 */
package com.github.gallera.storieslib.widgets.screen;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.github.gallera.storieslib.widgets.viewpagertransforms.CubeTransformer;

public class TestViewPager extends ViewPager {

    public static ViewPager.PageTransformer cubeTransformer = new CubeTransformer();


    public TestViewPager(Context context) {
        super(context);
        setChildrenDrawingOrderEnabled(false);
        setPageTransformer(true, cubeTransformer);

    }

    public TestViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChildrenDrawingOrderEnabled(false);
        setPageTransformer(true, cubeTransformer);

    }

    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        // Indices 0 to 2 map to themselves, so the first three children draw in child-list order
        // whenever a custom order is consulted. Other indices use the base pager's order.
        switch (i ) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
        }

        return super.getChildDrawingOrder(childCount, i);
    }


}
