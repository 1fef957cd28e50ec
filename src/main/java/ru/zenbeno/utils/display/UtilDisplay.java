/*
 * Reads screen size, density and orientation from an Android Context, converts between pixels, dp
 * and sp, and sets per-window brightness. Density conversions go through getMetrics, which falls
 * back to system resources when the context is null. Methods that read dimension resources or the
 * configuration still need a context. Overloads taking a resource id subtract that dimension's
 * pixel size from the base measurement.
 */
package ru.zenbeno.utils.display;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import ru.zenbeno.utils.logs.Log;

public class UtilDisplay {

    private static final String TAG = "UtilDisplay";

    public static float dimenToDp(final Context context, final int id) {
        return pxToDp(context, getDimenPixels(context, id));
    }

    public static float dimenToSp(final Context context, final int id) {
        return pxToSp(context, getDimenPixels(context, id));
    }

    public static int dpToPx(final Context context, final int dp) {
        // The product is truncated, not rounded: 3 dp at density 1.5 gives 4.5, returned as 4.
        return (int) (dp * getDensity(context));
    }

    public static Configuration getConfiguration(final Context context) {
        return context.getResources().getConfiguration();
    }

    public static float getDensity(final Context context) {
        return getMetrics(context).density;
    }

    private static int getDimenPixels(final Context context, final int id) {
        // getDimensionPixelSize returns a whole number of pixels, so dimenToDp and dimenToSp work
        // on the rounded value.
        return context.getResources().getDimensionPixelSize(id);
    }

    public static int getDisplayFullHeight(final Context context) {
        final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        final Display display = wm.getDefaultDisplay();

        final Point realSize = new Point();
        // getRealSize reports the whole display, with no system decorations subtracted.
        display.getRealSize(realSize);

        return realSize.y;
    }

    public static int getDisplayFullHeight(final Context context, final int statusbarRes) {
        return getDisplayFullHeight(context) - getDimenPixels(context, statusbarRes);
    }

    public static int getDisplayHeight(final Context context) {
        try {
            // screenHeightDp is converted with dpToPx, truncating the result. Any exception is
            // logged and yields 0, so the overload that subtracts a dimension can then return a
            // negative number.
            return dpToPx(context, getConfiguration(context).screenHeightDp);
        } catch (Exception e) {
            Log.e(TAG, "Undefined display height!", e);
            return 0;
        }
    }

    public static int getDisplayHeight(final Context context, final int statusbarRes) {
        return getDisplayHeight(context) - getDimenPixels(context, statusbarRes);
    }

    public static int getDisplayWidth(final Context context) {
        return getMetrics(context).widthPixels;
    }

    public static int getDisplayWidth(final Context context, final int marginRightRes) {
        // The dimension is subtracted twice, once per side: 1080 − 2 × 48 gives 984.
        return getDisplayWidth(context) - getDimenPixels(context, marginRightRes) * 2;
    }

    public static DisplayMetrics getMetrics(final Context context) {
        // The null fallback lets density-based conversions run without a context.
        final Resources res = ((context != null) ? context.getResources() : Resources.getSystem());
        return res.getDisplayMetrics();
    }

    public static float getScaledDensity(final Context context) {
        return getMetrics(context).scaledDensity;
    }

    public static boolean isLandscape(final Context context) {
        return getConfiguration(context).orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isPortrait(final Context context) {
        // Anything not landscape counts as portrait, including an undefined orientation.
        return !isLandscape(context);
    }

    public static boolean isTablet(final Context context) {
        // The mask isolates the size bits of screenLayout. LARGE and the higher XLARGE value both
        // pass the comparison.
        return (getConfiguration(context).screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isTabletLandscape(Context context) {
        return isTablet(context) && isLandscape(context);
    }

    public static boolean isTabletPortrait(Context context) {
        return isTablet(context) && isPortrait(context);
    }

    public static float pxToDp(final Context context, final int px) {
        return px / getDensity(context);
    }

    public static float pxToSp(final Context context, final int px) {
        return px / getScaledDensity(context);
    }

    public static void setBrightness(final Activity activity, final float brightness) {
        // getAttributes returns the window's parameters, and setAttributes must be called for the
        // changed value to take effect.
        final WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.screenBrightness = brightness;
        activity.getWindow().setAttributes(layoutParams);
    }

    public static void setBrightnessDefault(final Activity activity) {
        // BRIGHTNESS_OVERRIDE_NONE removes the per-window override, so the system brightness
        // setting applies again.
        setBrightness(activity, WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE);
    }

    public static void setBrightnessMax(final Activity activity) {
        setBrightness(activity, 1f);
    }

    @SuppressWarnings("unused")
    public static void setBrightnessMin(final Activity activity) {
        setBrightness(activity, 0f);
    }
}
