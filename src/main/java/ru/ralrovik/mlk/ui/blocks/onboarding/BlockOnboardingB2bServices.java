/*
 * Supplies the B2B-services onboarding step to the shared onboarding navigation block: its content
 * layout, its rounded-height dimension, and where its pointer arrow sits relative to the
 * highlighted item.
 */
package ru.ralrovik.mlk.ui.blocks.onboarding;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.utils.display.UtilDisplay;
import ru.ralrovik.mlk.R;

public class BlockOnboardingB2bServices extends BlockOnboardingMainNavigation {

    public BlockOnboardingB2bServices(Activity activity, View parent, Group group, TrackerApi tracker) {
        super(activity, parent, group, tracker);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.block_onboarding_b2b_services;
    }

    @Override
    protected int getRoundedHeightId() {
        return R.dimen.onboarding_b2b_services_rounded;
    }

    /**
     * Sets the arrow's right margin to the display width minus the item's x plus a 5x spacing,
     * e.g. 1080 - 300 + 40 = 820 px; the existing layout params object is edited in place.
     */
    @Override
    public void initArrowPosition(View arrow, View item) {
        FrameLayout.LayoutParams arrowLp = (FrameLayout.LayoutParams)arrow.getLayoutParams();
        arrowLp.rightMargin = UtilDisplay.getDisplayWidth(activity)
                - (int)item.getX()
                + getResDimenPixels(R.dimen.item_spacing_5x);
    }
}
