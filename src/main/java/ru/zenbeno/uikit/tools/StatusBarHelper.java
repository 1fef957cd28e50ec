/*
 * Controls an activity's status bar: its color, the light-icon flag, the system UI visibility
 * flags, a transparent edge-to-edge layout and a full-screen toggle, plus lookups for its height
 * and display cutout. State is static and shared. initTransparent stores the transparent flags and
 * the inset height, which setupFullScreenMode and getHeight read later. Entering full screen saves
 * the current visibility and bottom padding, and leaving it restores them, so those calls pair.
 * Most calls catch exceptions and log them through UtilLog rather than throw.
 */
package ru.zenbeno.uikit.tools;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import ru.zenbeno.uikit.utils.display.UtilDisplay;
import ru.zenbeno.uikit.utils.log.UtilLog;
import ru.zenbeno.uikit.utils.resources.UtilResources;

@SuppressWarnings("deprecation")
public class StatusBarHelper {
    private static final String TAG = "StatusBarHelper";
    private static final String HEIGHT_RESOURCE = "status_bar_height";
    /**
     * Fallback height in dp, converted to pixels by getHeight.
     */
    private static final int HEIGHT_DEFAULT = 24;

    /**
     * Stays 0 until initTransparent runs; once non-zero, it is the set of flags restored on
     * leaving full screen.
     */
    private static int FLAG_TRANSPARENT;
    private static int heightFromRes;
    /**
     * Top system-window inset recorded by the insets listener; getHeight prefers it over the
     * resource value.
     */
    private static int heightFromInsets;

    /**
     * Visibility flags and bottom padding captured when full screen is entered, put back when it
     * is left.
     */
    private static int fullScreenDisableSystemUi;
    private static int fullScreenDisableBottomPadding;

    /**
     * Stays 0 below API 23, so isLight is then always false and setLight leaves the flags as they
     * are.
     */
    private static int FLAG_LIGHT;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FLAG_LIGHT = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
    }

    public static boolean isSupportChanges() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static void initTransparent(@NonNull Activity act, @NonNull View viewContent, @NonNull View viewStatusBarBg) {
        if (!isSupportChanges()) return;

        FLAG_TRANSPARENT = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;

        setColor(act, Color.TRANSPARENT);
        setUiVisibility(act, FLAG_TRANSPARENT);

        // Each insets dispatch sizes the status bar background to the top inset and pads the
        // content's bottom by the bottom inset, touching each only when it differs.
        viewContent.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            int navigationHeight = 0;

            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                heightFromInsets = insets.getSystemWindowInsetTop();
                if (viewStatusBarBg.getHeight() != heightFromInsets) {
                    ViewHelper.setLpHeight(viewStatusBarBg, heightFromInsets);
                }

                navigationHeight = insets.getSystemWindowInsetBottom();
                if (viewContent.getPaddingBottom() != navigationHeight) {
                    ViewHelper.setPaddingBottom(viewContent, navigationHeight);
                }

                return insets;
            }
        });
        // Asks the framework to dispatch insets so the listener above gets called.
        viewContent.requestApplyInsets();
    }

    public static void setupFullScreenMode(boolean fullScreen, @NonNull Activity act, @NonNull View viewContent) {
        if (fullScreen) {
            int statusBarUiFlagFullScreen = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            // Saves and switches only when not already in full-screen flags, so a repeated call
            // cannot overwrite the saved state with full-screen values.
            if (getUiVisibility(act) != statusBarUiFlagFullScreen) {
                fullScreenDisableSystemUi = getUiVisibility(act);
                fullScreenDisableBottomPadding = viewContent.getPaddingBottom();

                setUiVisibility(act, statusBarUiFlagFullScreen);
                ViewHelper.setPaddingBottom(viewContent, 0);
            }
        } else {
            // After initTransparent has run, its flags are restored instead of the ones saved on
            // entry.
            setUiVisibility(act, FLAG_TRANSPARENT > 0 ? FLAG_TRANSPARENT : fullScreenDisableSystemUi);
            ViewHelper.setPaddingBottom(viewContent, fullScreenDisableBottomPadding);
        }
    }




    public static boolean hasCutout(@NonNull Activity act) {
        boolean hasCutout = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                DisplayCutout displayCutout = act.getWindow().getDecorView().getRootWindowInsets()
                    .getDisplayCutout();
                // Only a cutout with a top safe inset counts; any error, such as root insets not
                // yet being available, is logged and leaves the result false.
                hasCutout = displayCutout != null && displayCutout.getSafeInsetTop() > 0;
            } catch (Exception e) {
                UtilLog.e(TAG, "Get cutout error", e);
            }
        }

        return hasCutout;
    }




    public static int getHeight(@NonNull Context ctx) {
        // Order of preference: the inset height, then the cached status_bar_height resource, then
        // 24 dp.
        if (heightFromInsets > 0) {
            return heightFromInsets;
        }

        if (heightFromRes == 0) {
            int res;
            try {
                res = UtilResources.getAndroidDimenPx(HEIGHT_RESOURCE, ctx);
                if (res > 0) heightFromRes = res;
            } catch (Exception e) {
                UtilLog.e(TAG, "getHeight from res", e);
            }
        }

        return heightFromRes > 0 ? heightFromRes : UtilDisplay.dpToPx(ctx, HEIGHT_DEFAULT);
    }

    public static Integer getColor(@NonNull Activity act) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                // Errors return 0, the same value as the Color.TRANSPARENT given below API 21.
                return act.getWindow().getStatusBarColor();
            } catch (Exception e) {
                UtilLog.e(TAG, "getColor", e);
                return 0;
            }
        }

        return Color.TRANSPARENT;
    }

    public static boolean isLight(@NonNull Activity act) {
        int flags = getUiVisibility(act);
        return FLAG_LIGHT != 0 && (flags & FLAG_LIGHT) == FLAG_LIGHT;
    }

    public static void setColor(@NonNull Activity act, @ColorInt int colorInt, boolean useLightIcons) {
        setColor(act, colorInt);
        setLight(act, useLightIcons);
    }

    public static void setColor(@NonNull Activity act, @ColorInt int color) {
        if (!isSupportChanges()) return;

        try {
            act.getWindow().setStatusBarColor(color);
        } catch (Exception e) {
            UtilLog.e(TAG, "setColor", e);
        }
    }

    public static void setLight(@NonNull Activity act, boolean light) {
        if (!isSupportChanges()) return;

        try {
            // Sets or clears only the light flag and keeps every other visibility flag.
            setUiVisibility(act, light ? getUiVisibility(act) | FLAG_LIGHT : getUiVisibility(act) & ~FLAG_LIGHT);
        } catch (Exception e) {
            UtilLog.e(TAG, "setLight", e);
        }
    }

   public static void setFullScreen(@NonNull Activity act) {
        if (!isSupportChanges()) return;

        try {
            // Replaces all visibility flags with FULLSCREEN alone, dropping the transparent layout
            // flags too.
            setUiVisibility(act, View.SYSTEM_UI_FLAG_FULLSCREEN);
        } catch (Exception e) {
            UtilLog.e(TAG, "setFullScreen", e);
        }
    }

    public static void setUiVisibility(@NonNull Activity act, int flag) {
        try {
            act.getWindow().getDecorView().setSystemUiVisibility(flag);
        } catch (Exception e) {
            UtilLog.e(TAG, "setUiVisibility", e);
        }
    }

    public static int getUiVisibility(@NonNull Activity act) {
        try {
            return act.getWindow().getDecorView().getSystemUiVisibility();
        } catch (Exception e) {
            UtilLog.e(TAG, "getUiVisibility", e);
            return 0;
        }
    }
}
