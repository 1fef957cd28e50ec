/*
 * Payment templates onboarding step. It places an arrow and a target marker inside its own layout
 * at the target view's vertical position, and records impressions and clicks under the finances
 * tracker ids. Everything else comes from the base block's flow.
 */
package ru.ralrovik.mlk.ui.blocks.onboarding;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.ralrovik.mlk.R;

public class BlockOnboardingPaymentTemplates extends BlockOnboarding {

    private BlockOnboardingPaymentTemplates(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    @Override
    protected View getFadeView() {
        return contentView.findViewById(R.id.fade_content);
    }

    @Override
    protected View getCloseView() {
        return contentView.findViewById(R.id.onboarding_button);
    }

    /**
     * Returning ids here and in getTrackerEntityName turns on the base block's impression and
     * click tracking.
     */
    @Override
    protected Integer getTrackerEntityId() {
        return R.string.tracker_entity_id_onboarding_finances;
    }

    @Override
    protected Integer getTrackerEntityName() {
        return R.string.tracker_entity_name_onboarding_finances;
    }

    /**
     * y is the target's top on screen. The target marker's top margin is set to y and the arrow's
     * to y minus the 8x item spacing, so the arrow sits just above the marker. Both casts require
     * the views to be children of a FrameLayout.
     */
    @Override
    protected void initViews(View view, int x, int y) {
        View arrow = contentView.findViewById(R.id.arrow);
        View target = contentView.findViewById(R.id.target);

        // Offsets the fade content from the top by a fixed dimension, independent of the target.
        KitViewHelper.setPaddingTop(getFadeView(), getResDimenPixels(R.dimen.onboarding_payment_templates_top));

        ((FrameLayout.LayoutParams) arrow.getLayoutParams()).topMargin = y - getResDimenPixels(R.dimen.item_spacing_8x);
        ((FrameLayout.LayoutParams) target.getLayoutParams()).topMargin = y;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.block_onboarding_payment_template;
    }

    /**
     * Only supplies the concrete block; required-field checking is left to the base builder.
     */
    public static final class Builder extends BlockOnboarding.Builder<BlockOnboardingPaymentTemplates> {

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        @Override
        protected boolean checkRequiredFields() {
            return super.checkRequiredFields();
        }

        @Override
        protected BlockOnboardingPaymentTemplates initOnboarding() {
            return new BlockOnboardingPaymentTemplates(activity, view, group, tracker);
        }
    }
}
