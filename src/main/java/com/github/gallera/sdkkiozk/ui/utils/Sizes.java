/*
 * Converts dp to pixels and reads the screen, action bar and status bar sizes, falling back to
 * fixed dp values when the theme or system lacks one.
 */
package com.github.gallera.sdkkiozk.ui.utils;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Screen measures in pixels.
 */
public class Sizes {

    public static int dpToPxExt(int dp) {
        // Uses the system display density and needs no context; for example, 56 dp at density 2.0
        // gives 112 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dpToPxExt(int dp, Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static Point getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    public static int getActionBarHeight(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
        // When the theme defines no action bar size, 56 dp is used.
        int height = a.getDimensionPixelSize(0, dpToPxExt(56, context));
        a.recycle();
        return height;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // An id of 0 means the system dimen was not found, so 24 dp is used instead.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : dpToPxExt(24, context);
    }
}
