/*
 * Colors the status bar for the web mode by painting a background view from the activity layout
 * and switching the icon style. The view is looked up once in the constructor, so the layout must
 * already be set by then. Failures in either method are logged, not thrown.
 */
package ru.ralrovik.mlk.ui.features;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.tools.KitStatusBarHelper;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.StatusBarColor;

public class FeatureWebModeStatusBar extends Feature {

    private static final String TAG = FeatureWebModeStatusBar.class.getSimpleName();

    private final View statusBarBg;

    public FeatureWebModeStatusBar(Activity activity, Group group) {
        super(activity, group);
        statusBarBg = this.activity.findViewById(R.id.system_status_bar_bg);
    }

    public void resetStatusBarColor() {
        try {
            StatusBarColor statusBarColor = StatusBarColor.colorUnauthorized();
            statusBarBg.setBackgroundResource(statusBarColor.color());
            KitStatusBarHelper.setLight(activity, statusBarColor.isLight());
        } catch (Exception ex) {
            Log.e(TAG, "Reset status bar color error", ex);
        }
    }

    /**
     * The color string goes through Color.parseColor, for example "#FF0000". A malformed string
     * throws and is only logged. The icon flag is inverted before the helper gets it: iconsLight
     * true passes false to setLight. resetStatusBarColor passes its color's isLight unchanged.
     */
    public void setStatusBarColor(String color, boolean iconsLight) {
        try {
            statusBarBg.setBackgroundColor(Color.parseColor(color));
            KitStatusBarHelper.setLight(activity, !iconsLight);
        } catch (Exception ex) {
            Log.e(TAG, "Set status bar color error", ex);
        }
    }
}
