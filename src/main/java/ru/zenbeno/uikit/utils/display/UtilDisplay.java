/*
 * Static helpers that read screen metrics and configuration and change the current window's
 * brightness. Conversions between dp, sp and px rely on the density values returned by getMetrics,
 * which falls back to system resources when no context is given. The width and height methods
 * measure in pixels, and the margin overloads subtract a dimension resource from those results.
 * The orientation and size checks all read the same resource Configuration, so they reflect the
 * context they are given.
 */
package ru.zenbeno.uikit.utils.display;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import ru.zenbeno.uikit.utils.log.UtilLog;

public class UtilDisplay {

    private static final String TAG = UtilDisplay.class.getSimpleName();

    /**
     * Resolves metrics from the context's resources, or from system-wide resources when the
     * context is null, so callers without a context still get a density.
     */
    public static DisplayMetrics getMetrics(Context context) {
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        return resources.getDisplayMetrics();
    }

    public static float getDensity(Context context) {
        return getMetrics(context).density;
    }

    public static float getScaledDensity(Context context) {
        return getMetrics(context).scaledDensity;
    }

    /**
     * The cast truncates rather than rounds: 10 dp at density 2.75 gives 27.5, which becomes 27
     * px.
     */
    public static int dpToPx(Context context, int dp) {
        return (int) (dp * getDensity(context));
    }

    public static float dimenToDp(Context context, int dimenId) {
        return pxToDp(context, getDimenPixels(context, dimenId));
    }

    public static float pxToDp(Context context, int px) {
        return px / getDensity(context);
    }

    public static float dimenToSp(Context context, int dimenId) {
        return pxToSp(context, getDimenPixels(context, dimenId));
    }

    public static float pxToSp(Context context, int px) {
        return px / getScaledDensity(context);
    }

    /**
     * Unlike getMetrics, this needs a non-null context and reads the dimension already rounded to
     * whole pixels.
     */
    private static int getDimenPixels(Context context, int dimenId) {
        return context.getResources().getDimensionPixelSize(dimenId);
    }

    public static int getDisplayWidth(Context context) {
        return getMetrics(context).widthPixels;
    }

    /**
     * The margin is subtracted twice, once per side: a 1080 px width with a 16 px margin gives
     * 1048.
     */
    public static int getDisplayWidth(Context context, int marginId) {
        return getDisplayWidth(context) - getDimenPixels(context, marginId) * 2;
    }

    /**
     * Derives pixels from the configuration's available height in dp, so the result has dp-to-px
     * truncation; any exception is logged and yields 0.
     */
    public static int getDisplayHeight(Context context) {
        try {
            return dpToPx(context, getConfiguration(context).screenHeightDp);
        } catch (Exception e) {
            UtilLog.e(TAG, "Undefined display height!", e);
            return 0;
        }
    }

    /**
     * Here the margin is subtracted only once, unlike the width overload.
     */
    public static int getDisplayHeight(Context context, int marginId) {
        return getDisplayHeight(context) - getDimenPixels(context, marginId);
    }

    /**
     * Uses the display's real size, which includes areas taken by system decorations, so it is
     * usually at least getDisplayHeight.
     */
    public static int getDisplayFullHeight(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point realSize = new Point();
        display.getRealSize(realSize);
        return realSize.y;
    }

    public static int getDisplayFullHeight(Context context, int marginId) {
        return getDisplayFullHeight(context) - getDimenPixels(context, marginId);
    }

    public static Configuration getConfiguration(Context context) {
        return context.getResources().getConfiguration();
    }

    public static boolean isTablet(Context context) {
        // Masks out the screen size bits and counts both large and extra-large layouts as tablets.
        return (getConfiguration(context).screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isLandscape(Context context) {
        return getConfiguration(context).orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isPortrait(Context context) {
        return !isLandscape(context);
    }

    public static boolean isTabletLandscape(Context context) {
        return isTablet(context) && isLandscape(context);
    }

    public static boolean isTabletPortrait(Context context) {
        return isTablet(context) && isPortrait(context);
    }

    /**
     * Brightness is a per-window override in the 0..1 range; a negative value such as -1 returns
     * the window to the user's preferred brightness.
     */
    public static void setBrightness(Activity activity, float brightness) {
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.screenBrightness = brightness;
        activity.getWindow().setAttributes(layoutParams);
    }

    public static void setBrightnessMax(Activity activity) {
        setBrightness(activity, 1f);
    }

    public static void setBrightnessMin(Activity activity) {
        setBrightness(activity, 0);
    }

    public static void setBrightnessDefault(Activity activity) {
        setBrightness(activity, -1f);
    }
}
