/*
 * Positions the splash logo once, in the constructor, by setting its top margin from the decor
 * view height, the display height, the logo drawable height and a margin dimension.
 */
package ru.ralrovik.mlk.ui.features;

import android.app.Activity;
import android.view.View;

import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.tools.ViewHelper;
import ru.zenbeno.uikit.utils.display.UtilDisplay;
import ru.ralrovik.mlk.R;

public class FeatureSplashLogoSetup extends Feature {

    private final static int SPLASH_LOGO_DRAWABLE = R.drawable.splash_logo;
    private final static int SPLASH_LOGO_TOP = R.dimen.splash_logo_margin_top;

    public FeatureSplashLogoSetup(Activity activity, Group group, View logo) {
        super(activity, group);

        init(logo);
    }

    private void init(View view) {
        int actionBarAndStatusBarHeight = activity.getWindow().getDecorView().getHeight() / 2;
        int screenHeight = UtilDisplay.getDisplayHeight(activity) / 2;

        int logoHeight = getResDrawable(SPLASH_LOGO_DRAWABLE).getIntrinsicHeight() / 2;
        int logoMarginTop = getResDimenPixels(SPLASH_LOGO_TOP) / 2;
        // The display terms cancel, leaving half the decor height minus half the logo plus half
        // the margin. For example, decor 1920, display 2000, logo 200 and margin 40 give 1000 -
        // 100 + (960 - 1000) + 20 = 880.
        int top = screenHeight - logoHeight + (actionBarAndStatusBarHeight - screenHeight) + logoMarginTop;
        ViewHelper.setLpMarginWrap(view, ViewHelper.Offsets.top(top));
    }
}
