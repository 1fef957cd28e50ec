/*
 * Reads and changes the status bar's color, light-icon mode, system UI flags and height, and
 * handles a transparent layout and full-screen toggling. All state is static and shared by every
 * activity. initTransparent fills FLAG_TRANSPARENT and, through its insets listener,
 * heightFromInsets, which getHeight then prefers. setupFullScreenMode saves the flags and padding
 * it replaces and restores them when leaving full screen. Failures in window calls are logged and
 * swallowed, and the affected methods return 0 or false.
 */
package ru.zenbeno.uikit_2_0.common.tools;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import ru.zenbeno.uikit_2_0.common.utils.KitUtilLog;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;

public class KitStatusBarHelper {
    private static final String TAG = KitStatusBarHelper.class.getSimpleName();

    /**
     * Snapshot taken on entering full screen and reused on leaving; both start at 0.
     */
    private static int fullScreenDisableSystemUi, fullScreenDisableBottomPadding;

    private static int FLAG_TRANSPARENT, FLAG_LIGHT;

    static {
        // Light status-bar icons exist from API 23, so below that the flag is 0 and setLight
        // leaves the visibility flags unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FLAG_LIGHT = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            FLAG_LIGHT = 0;
        }
    }

    /**
     * heightFromInsets is written by the insets listener; heightFromRes caches the system
     * dimension once it is positive.
     */
    private static int heightFromInsets, heightFromRes;

    private static final String HEIGHT_RESOURCE = "status_bar_height";

    private static final int HEIGHT_DEFAULT = 24; //DP


    public static Integer getColor(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                return activity.getWindow().getStatusBarColor();
            } catch (Exception e) {
                KitUtilLog.e(TAG, "getColor", e);
            }
        }
        // Returns 0 both below Lollipop and on failure, which is the same value as
        // Color.TRANSPARENT.
        return 0;
    }

    public static int getHeight(Context context) {
        // Lookup order is the inset height, then the cached resource dimension, then 24 dp. A
        // resource lookup that gives 0 or throws is not cached, so it is retried on each call.
        if (heightFromInsets > 0) return heightFromInsets;
        if (heightFromRes == 0) {
            try {
                int res = KitUtilResources.getAndroidDimenPx(HEIGHT_RESOURCE, context);
                if (res > 0) heightFromRes = res;
            } catch (Exception e) {
                KitUtilLog.e(TAG, "getHeight from res", e);
            }
        }
        return heightFromRes <= 0 ?
                KitUtilDisplay.dpToPx(context, HEIGHT_DEFAULT) :
                heightFromRes;
    }

    public static int getUiVisibility(Activity activity) {
        try {
            return activity.getWindow().getDecorView().getSystemUiVisibility();
        } catch (Exception e) {
            KitUtilLog.e(TAG, "getUiVisibility", e);
            return 0;
        }
    }

    public static boolean hasCutout(Activity activity) {
        boolean result = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                // Root insets are null while the decor view is detached; the resulting exception
                // is caught and false is returned.
                DisplayCutout cutout = activity.getWindow().getDecorView().getRootWindowInsets().getDisplayCutout();
                // A cutout counts only when it takes space at the top.
                result = cutout != null && cutout.getSafeInsetTop() > 0;
            } catch (Exception e) {
                KitUtilLog.e(TAG, "Get cutout error", e);
            }
        }
        return result;
    }

    public static void initTransparent(Activity activity, View viewContent, View viewStatusBarBg) {
        if (isSupportChanges()) {
            // These flags let content lay out behind the status and navigation bars, so the
            // listener below must size and pad for them.
            FLAG_TRANSPARENT = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            setColor(activity, Color.TRANSPARENT);
            setUiVisibility(activity, FLAG_TRANSPARENT);
            viewContent.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                int navigationHeight = 0;

                @Override
                public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                    // Высота статус-бара берётся из инсетов
                    heightFromInsets = insets.getSystemWindowInsetTop();
                    // Layout params are reset only when the size actually differs, so repeated
                    // inset dispatches don't relayout needlessly.
                    if (viewStatusBarBg.getMeasuredHeight() != heightFromInsets) {
                        KitViewHelper.setLpHeight(viewStatusBarBg, heightFromInsets);
                    }

                    navigationHeight = insets.getSystemWindowInsetBottom();
                    // Bottom padding keeps content above the navigation bar, which now draws over
                    // it.
                    if (viewContent.getPaddingBottom() != navigationHeight) {
                        KitViewHelper.setPaddingBottom(viewContent, navigationHeight);
                    }
                    // The insets are passed on unconsumed.
                    return insets;
                }
            });
            // Triggers a first dispatch so the sizes are set without waiting for a system change.
            viewContent.requestApplyInsets();
        }
    }

    public static boolean isLight(Activity activity) {
        return (getUiVisibility(activity) & FLAG_LIGHT) == FLAG_LIGHT;
    }

    public static boolean isSupportChanges() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static void setColor(Activity activity, int color) {
        if (KitStatusBarHelper.isSupportChanges()) {
            try {
                activity.getWindow().setStatusBarColor(color);
            } catch (Exception e) {
                KitUtilLog.e(TAG, "setColor", e);
            }
        }
    }

    public static void setColor(Activity activity, int color, boolean isLight) {
        setColor(activity, color);
        setLight(activity, isLight);
    }

    public static void setFullScreen(Activity activity) {
        if (KitStatusBarHelper.isSupportChanges()) {
            try {
                int flags = View.SYSTEM_UI_FLAG_FULLSCREEN;
                setUiVisibility(activity, flags);
            } catch (Exception e) {
                KitUtilLog.e(TAG, "setFullScreen", e);
            }
        }
    }

    public static void setLight(Activity activity, boolean isLight) {
        if (KitStatusBarHelper.isSupportChanges()) {
            try {
                int flags = getUiVisibility(activity);
                // Flips only the light bit and keeps every other flag.
                setUiVisibility(activity, isLight ? flags | FLAG_LIGHT : flags & ~FLAG_LIGHT);
            } catch (Exception e) {
                KitUtilLog.e(TAG, "setLight", e);
            }
        }
    }

    public static void setUiVisibility(Activity activity, int flags) {
        try {
            // Replaces all system UI flags at once rather than adding to them, so setFullScreen,
            // for one, drops the light bit.
            activity.getWindow().getDecorView().setSystemUiVisibility(flags);
        } catch (Exception e) {
            KitUtilLog.e(TAG, "setUiVisibility", e);
        }
    }

    public static void setupFullScreenMode(boolean isFullScreenMode, Activity activity, View callChain) {
        if (isFullScreenMode) {
            // State is saved only when not already in this exact flag combination, so a repeated
            // call doesn't overwrite the saved values with full-screen ones.
            if (getUiVisibility(activity) != (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN)) {
                fullScreenDisableSystemUi = getUiVisibility(activity);
                fullScreenDisableBottomPadding = callChain.getPaddingBottom();

                setUiVisibility(activity, View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN);
                KitViewHelper.setPaddingBottom(callChain, 0);
            }
        } else {
            // After initTransparent, FLAG_TRANSPARENT is positive and takes precedence over the
            // saved flags. Padding comes from the snapshot, which is 0 if full screen was never
            // entered.
            setUiVisibility(activity, FLAG_TRANSPARENT > 0 ? FLAG_TRANSPARENT : fullScreenDisableSystemUi);
            KitViewHelper.setPaddingBottom(callChain, fullScreenDisableBottomPadding);
        }
    }
}
