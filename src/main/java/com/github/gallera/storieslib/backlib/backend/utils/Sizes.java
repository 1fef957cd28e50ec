/*
 * Converts dp to pixels, gives the screen size and status bar height, and tells a tablet from a
 * phone by the narrowest screen side.
 */
package com.github.gallera.storieslib.backlib.backend.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;

/**
 * Screen measures in pixels. A tablet is a screen whose smallest side is 600 dp or more.
 */
public class Sizes {

    /**
     * Uses the system display density and rounds to the nearest pixel, so 24 dp at density 2.75
     * gives 66 px.
     */
    public static int dpToPxExt(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dpToPxExt(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static Point getScreenSize() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    public static boolean isTablet() {
        return isTablet(Resources.getSystem().getConfiguration());
    }

    public static boolean isTablet(Context context) {
        return isTablet(context.getResources().getConfiguration());
    }

    /**
     * Both public overloads come here, so a narrowest side of 600 dp counts as a tablet and 599 dp
     * does not.
     */
    private static boolean isTablet(Configuration configuration) {
        return configuration.smallestScreenWidthDp >= 600;
    }

    /**
     * Looks up the platform's status_bar_height dimension by name and uses 24 dp when it is not
     * found (id 0).
     */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : dpToPxExt(24);
    }
}
