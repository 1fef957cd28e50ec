/*
 * Onboarding for the services navigation entry. It differs from its base only in content layout,
 * rounded-height dimension and arrow placement, and its builder requires no fields.
 */
package ru.ralrovik.mlk.ui.blocks.onboarding;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.utils.display.UtilDisplay;
import ru.ralrovik.mlk.R;

public class BlockOnboardingB2bMainServices extends BlockOnboardingMainNavigation {

    public static final class Builder extends BlockOnboardingMainNavigation.Builder {

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        @Override
        protected BlockOnboardingB2bMainServices initOnboarding() {
            return new BlockOnboardingB2bMainServices(activity, view, group, tracker);
        }

        @Override
        protected boolean checkRequiredFields() {
            return true;
        }
    }

    private BlockOnboardingB2bMainServices(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    @Override
    public void initArrowPosition(View arrow, View view) {
        FrameLayout.LayoutParams arrowLp = (FrameLayout.LayoutParams) arrow.getLayoutParams();
        // The arrow's right margin is the distance from the target view's left edge to the
        // display's right edge, plus five spacing units. For example, display width 1080, view x
        // 900 and spacing 40 give a margin of 220.
        arrowLp.rightMargin = UtilDisplay.getDisplayWidth(activity) - (int) view.getX() + getResDimenPixels(R.dimen.item_spacing_5x);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.block_onboarding_b2b_services;
    }

    @Override
    protected int getRoundedHeightId() {
        return R.dimen.onboarding_b2b_services_rounded;
    }
}
