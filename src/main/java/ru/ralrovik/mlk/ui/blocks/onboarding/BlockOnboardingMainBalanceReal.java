/*
 * Shows an onboarding overlay for the real-balance step, with a copy of the balance block drawn
 * above the dimmed screen. The nested Builder creates it. The overridden hooks give the fade view,
 * close button, tracker identifiers and layout. initViews puts the copy at the passed left and top
 * values and mirrors the anchor's texts, spacer and info-icon margins. It then measures the arrow
 * and anchor to set the spacer height and the arrow's left margin. That margin places the arrow
 * past the anchor's right end.
 */
package ru.ralrovik.mlk.ui.blocks.onboarding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.tools.ViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.customviews.AutotestFrameLayout;

public class BlockOnboardingMainBalanceReal extends BlockOnboarding {

    /**
     * Reachable only through Builder.initOnboarding, which passes the stored constructor
     * arguments.
     */
    private BlockOnboardingMainBalanceReal(Activity activity, View anchorView, Group rootGroup, TrackerApi tracker) {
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
    protected Integer getTrackerEntityId() {
        // Suffix 2 marks this step. The balance-limit overlay logs suffix 3 under the same name.
        return R.string.tracker_entity_id_onboarding_topup_2;
    }

    @Override
    protected Integer getTrackerEntityName() {
        return R.string.tracker_entity_name_onboarding_topup;
    }

    @Override
    protected void initViews(View anchorView, int left, int top) {
        // These ids must be in block_onboarding_main_balance_real, and the casts below assume
        // balance is a ViewGroup.
        ViewGroup balanceView = contentView.findViewById(R.id.balance);
        View arrowView = contentView.findViewById(R.id.arrow);
        View topSpaceView = contentView.findViewById(R.id.top_space);

        balanceView.setX(left);
        // The info_frame Y inside the anchor is added to top, so the copied block lines up with
        // that inner frame.
        balanceView.setY(top + anchorView.findViewById(R.id.info_frame).getY());

        // Text state goes from each anchor TextView to the overlay view with the same id, keeping
        // the shown values identical.
        copyTextViewState((TextView) balanceView.findViewById(R.id.title), (TextView) anchorView.findViewById(R.id.title));
        copyTextViewState((TextView) balanceView.findViewById(R.id.amount), (TextView) anchorView.findViewById(R.id.amount));
        copyTextViewState((TextView) balanceView.findViewById(R.id.cents), (TextView) anchorView.findViewById(R.id.cents));
        copyTextViewState((TextView) balanceView.findViewById(R.id.currency), (TextView) anchorView.findViewById(R.id.currency));
        copyTextViewState((TextView) balanceView.findViewById(R.id.dummy_amount), (TextView) anchorView.findViewById(R.id.dummy_amount));
        visible(balanceView.findViewById(R.id.balance_space), isVisible(anchorView.findViewById(R.id.balance_space)));

        // The left icon keeps its right margin and the right icon keeps its left margin. Bottom
        // margins and visibility are copied for both.
        copyInfoIconState(anchorView, balanceView, R.id.info_left_frame, true);
        copyInfoIconState(anchorView, balanceView, R.id.info_right_frame, false);

        // Measuring with UNSPECIFIED gives natural sizes, which the next lines read. The spacer
        // becomes top − arrow height + anchor height / 2, for example 300 − 40 + 60 = 320. The
        // arrow's left margin is left plus the anchor's measured width, for example 40 + 600 =
        // 640.
        arrowView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        anchorView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        ((RelativeLayout.LayoutParams) topSpaceView.getLayoutParams()).height = top - arrowView.getMeasuredHeight() + anchorView.getMeasuredHeight() / 2;

        ((RelativeLayout.LayoutParams) arrowView.getLayoutParams()).leftMargin = left + anchorView.getMeasuredWidth();
    }

    /**
     * Both frames are AutotestFrameLayouts. The margins are read from the wrapped icon's layout
     * params, which must be MarginLayoutParams. Only the inner horizontal margin and the bottom
     * margin are applied, through ViewHelper.setLpMarginWrap.
     */
    private void copyInfoIconState(View anchorView, View balanceView, int frameId, boolean left) {
        View realFrameIcon = ((AutotestFrameLayout) balanceView.findViewById(frameId)).getWrappedView();
        View anchorFrameIcon = ((AutotestFrameLayout) anchorView.findViewById(frameId)).getWrappedView();
        ViewGroup.MarginLayoutParams iconLp = (ViewGroup.MarginLayoutParams) anchorFrameIcon.getLayoutParams();
        ViewHelper.Offsets offsets = ViewHelper.Offsets.bottom(iconLp.bottomMargin);
        if (left) {
            offsets.setRight(iconLp.rightMargin);
        } else {
            offsets.setLeft(iconLp.leftMargin);
        }
        ViewHelper.setLpMarginWrap(realFrameIcon, offsets);
        visible(realFrameIcon, isVisible(anchorFrameIcon));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.block_onboarding_main_balance_real;
    }

    /**
     * Has no required fields. initOnboarding simply creates the instance from the activity, view,
     * group and tracker.
     */
    public static final class Builder extends BlockOnboarding.Builder<BlockOnboardingMainBalanceReal> {

        public Builder(Activity activity, View anchorView, Group rootGroup, TrackerApi tracker) {
            super(activity, anchorView, rootGroup, tracker);
        }

        @Override
        protected boolean checkRequiredFields() {
            return true;
        }

        @Override
        protected BlockOnboardingMainBalanceReal initOnboarding() {
            return new BlockOnboardingMainBalanceReal(activity, view, group, tracker);
        }
    }
}
