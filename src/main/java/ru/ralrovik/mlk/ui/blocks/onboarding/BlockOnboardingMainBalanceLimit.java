/*
 * Builds a full-screen onboarding overlay that redraws the balance block above a dimmed
 * background, for the balance-limit step. The Builder creates the instance, and the overridden
 * hooks supply the fade view, close button, layout resource and tracker identifiers. In initViews,
 * the copy is placed at the passed left and top values, and the texts and icon states are copied
 * from the anchor. The arrow and the spacer above it are then sized from the measured arrow and
 * anchor. The arrow is lined up by its right margin.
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
import ru.zenbeno.uikit.utils.display.UtilDisplay;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.customviews.AutotestFrameLayout;

public class BlockOnboardingMainBalanceLimit extends BlockOnboarding {

    /**
     * Private, so instances come only from the nested Builder's initOnboarding.
     */
    private BlockOnboardingMainBalanceLimit(Activity activity, View anchorView, Group rootGroup, TrackerApi tracker) {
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
        // The step suffix 3 separates this event from the real-balance step, which uses suffix 2
        // under the same tracker entity name.
        return R.string.tracker_entity_id_onboarding_topup_3;
    }

    @Override
    protected Integer getTrackerEntityName() {
        return R.string.tracker_entity_name_onboarding_topup;
    }

    @Override
    protected void initViews(View anchorView, int left, int top) {
        // Each of these three views must exist in block_onboarding_main_balance_limit, or the
        // lookups return null and the calls below throw.
        ViewGroup balanceView = contentView.findViewById(R.id.balance);
        View arrowView = contentView.findViewById(R.id.arrow);
        View topSpaceView = contentView.findViewById(R.id.top_space);

        balanceView.setX(left);
        // Y adds the anchor's info_frame offset to top, so the copy's top lines up with the info
        // frame rather than the anchor's own top edge.
        balanceView.setY(top + anchorView.findViewById(R.id.info_frame).getY());

        // Each overlay TextView is paired with the anchor view that has the same id. This only
        // works if both layouts share these ids.
        copyTextViewState((TextView) balanceView.findViewById(R.id.title), (TextView) anchorView.findViewById(R.id.title));
        copyTextViewState((TextView) balanceView.findViewById(R.id.amount), (TextView) anchorView.findViewById(R.id.amount));
        copyTextViewState((TextView) balanceView.findViewById(R.id.cents), (TextView) anchorView.findViewById(R.id.cents));
        copyTextViewState((TextView) balanceView.findViewById(R.id.currency), (TextView) anchorView.findViewById(R.id.currency));
        copyTextViewState((TextView) balanceView.findViewById(R.id.dummy_amount), (TextView) anchorView.findViewById(R.id.dummy_amount));
        // balance_space is shown or hidden the same way as the anchor's, so the copied row keeps
        // the same spacing.
        visible(balanceView.findViewById(R.id.balance_space), isVisible(anchorView.findViewById(R.id.balance_space)));

        // The left and right info icons are mirrored separately, because each one keeps only the
        // margin on its inner side.
        copyInfoIconState(anchorView, balanceView, R.id.info_left_frame, true);
        copyInfoIconState(anchorView, balanceView, R.id.info_right_frame, false);

        // Passing UNSPECIFIED as a spec gives each view its natural size, which the next two lines
        // read. Without it the measured sizes could be stale or zero. The spacer height is top
        // minus the arrow height plus half the anchor height. For example, 300 − 40 + 120 / 2 =
        // 320. The arrow's right margin is the display width minus left, for example 1080 − 200 =
        // 880.
        arrowView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        anchorView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        ((RelativeLayout.LayoutParams) topSpaceView.getLayoutParams()).height = top - arrowView.getMeasuredHeight() + anchorView.getMeasuredHeight() / 2;
        ((RelativeLayout.LayoutParams) arrowView.getLayoutParams()).rightMargin = UtilDisplay.getDisplayWidth(activity) - left;
    }

    /**
     * Takes the views wrapped by the AutotestFrameLayout with frameId in both trees. It copies the
     * anchor icon's bottom margin, plus its right margin when left is true or its left margin
     * otherwise, then copies its visibility.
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
        return R.layout.block_onboarding_main_balance_limit;
    }

    /**
     * Needs no extra fields, so checkRequiredFields always passes. initOnboarding passes the
     * Builder's stored activity, view, group and tracker to the private constructor.
     */
    public static final class Builder extends BlockOnboarding.Builder<BlockOnboardingMainBalanceLimit> {

        public Builder(Activity activity, View anchorView, Group rootGroup, TrackerApi tracker) {
            super(activity, anchorView, rootGroup, tracker);
        }

        @Override
        protected boolean checkRequiredFields() {
            return true;
        }

        @Override
        protected BlockOnboardingMainBalanceLimit initOnboarding() {
            return new BlockOnboardingMainBalanceLimit(activity, view, group, tracker);
        }
    }
}
