/*
 * Builds the onboarding overlay for adding a payment. It redraws the top-up currency button with a
 * backing the same size, both placed at the passed left and top. initContentPositions then sets
 * the fade content's margins from the display width and half the growth of a backing scaled by
 * TOPUP_BACK_SCALE. animateContent scales the backing by getBackScale after the base animation.
 * The constructor and Builder are not private or final, so a subclass can override
 * initContentPositions and getBackScale.
 */
package ru.ralrovik.mlk.ui.blocks.onboarding;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.utils.display.UtilDisplay;
import ru.ralrovik.mlk.R;

public class BlockOnboardingMainTopUps extends BlockOnboarding {

    /**
     * With a button 100 pixels wide, the scaled backing is 120 pixels, growing 10 on each side.
     */
    private final static float TOPUP_BACK_SCALE = 1.2f;

    protected BlockOnboardingMainTopUps(Activity activity, View anchorView, Group rootGroup, TrackerApi tracker) {
        super(activity, anchorView, rootGroup, tracker);
    }

    @Override
    protected View getFadeView() {
        return contentView.findViewById(R.id.fade_content);
    }

    @Override
    protected View getCloseView() {
        return contentView.findViewById(R.id.onboarding_button);
    }

    @Override
    protected void animateContent() {
        super.animateContent();

        // The backing grows to getBackScale on both axes over half of ANIMATION_DURATION, after
        // the base animation.
        contentView.findViewById(R.id.balance_topup_back).animate()
                .scaleX(getBackScale())
                .scaleY(getBackScale())
                .setDuration(ANIMATION_DURATION / 2);
    }

    @Override
    protected Integer getTrackerEntityId() {
        return R.string.tracker_entity_id_onboarding_addpayment;
    }

    @Override
    protected Integer getTrackerEntityName() {
        return R.string.tracker_entity_name_onboarding_addpayment;
    }

    @Override
    protected void initViews(View anchorView, int left, int top) {
        View topUpView = contentView.findViewById(R.id.balance_topup);
        View topUpBackView = contentView.findViewById(R.id.balance_topup_back);
        View fadeView = contentView.findViewById(R.id.fade_content);
        View currencyView = contentView.findViewById(R.id.balance_topup_currency);
        ImageView imageView = contentView.findViewById(R.id.balance_topup_plus);

        // The anchor must contain balance_topup_currency and balance_topup_plus, or the lookups
        // return null and the reads below throw.
        View currencyAnchorView = anchorView.findViewById(R.id.balance_topup_currency);
        ImageView imageAnchorView = anchorView.findViewById(R.id.balance_topup_plus);

        FrameLayout.LayoutParams topUpBackLp = (FrameLayout.LayoutParams) topUpBackView.getLayoutParams();
        // The backing starts at exactly the anchor button's laid-out size. The scale animation
        // then enlarges it.
        topUpBackLp.width = currencyAnchorView.getWidth();
        topUpBackLp.height = currencyAnchorView.getHeight();

        topUpView.setX(left);
        topUpView.setY(top);

        topUpBackView.setX(left);
        topUpBackView.setY(top);

        // The fade content's placement is a separate step, so subclasses can change it. The
        // overlay's currency view also takes the anchor's background tint list.
        initContentPositions(currencyAnchorView, fadeView, left, top);

        ViewCompat.setBackgroundTintList(currencyView, ViewCompat.getBackgroundTintList(currencyAnchorView));

        imageView.setImageDrawable(imageAnchorView.getDrawable());
    }

    protected void initContentPositions(View currencyAnchorView, View fadeView, int left, int top) {
        // center is half the width gained by scaling, using the constant TOPUP_BACK_SCALE rather
        // than getBackScale. For example, (int)(100 × 1.2 / 2) − 100 / 2 = 60 − 50 = 10.
        int center = (int) (currencyAnchorView.getWidth() * TOPUP_BACK_SCALE / 2) - currencyAnchorView.getWidth() / 2;
        FrameLayout.LayoutParams fadeViewLp = (FrameLayout.LayoutParams) fadeView.getLayoutParams();
        // For example, with a width of 1080, left 900 and center 10, the right margin is 190 and
        // the top margin is top − 10 minus the onboarding_main_topups_top dimen.
        fadeViewLp.rightMargin = UtilDisplay.getDisplayWidth(activity) - left + center;
        fadeViewLp.topMargin = top - center - getResDimenPixels(R.dimen.onboarding_main_topups_top);
    }

    /**
     * Subclasses may override this value for the animation only. The margin calculation above
     * still uses the constant.
     */
    protected float getBackScale() {
        return TOPUP_BACK_SCALE;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.block_onboarding_main_topups;
    }

    /**
     * Not final. checkRequiredFields always passes, and initOnboarding builds the instance from
     * the stored arguments.
     */
    public static class Builder extends BlockOnboarding.Builder<BlockOnboardingMainTopUps> {

        public Builder(Activity activity, View anchorView, Group rootGroup, TrackerApi tracker) {
            super(activity, anchorView, rootGroup, tracker);
        }

        @Override
        protected boolean checkRequiredFields() {
            return true;
        }

        @Override
        protected BlockOnboardingMainTopUps initOnboarding() {
            return new BlockOnboardingMainTopUps(activity, view, group, tracker);
        }
    }
}
