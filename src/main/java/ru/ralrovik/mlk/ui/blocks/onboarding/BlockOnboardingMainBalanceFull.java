/*
 * Places a replica of the main balance widget exactly over its position on the screen underneath.
 * The replica's title, amount, cents and currency fields are paired with the source fields of the
 * same ids. Each side's info icon is shown only when the source shows it. The fade content starts
 * just below the source view, and the arrow is placed 35% of the way across it.
 */
package ru.ralrovik.mlk.ui.blocks.onboarding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.customviews.AutotestFrameLayout;

public class BlockOnboardingMainBalanceFull extends BlockOnboarding {

    public static final class Builder extends BlockOnboarding.Builder<BlockOnboardingMainBalanceFull> {

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        @Override
        protected BlockOnboardingMainBalanceFull initOnboarding() {
            return new BlockOnboardingMainBalanceFull(activity, view, group, tracker);
        }

        @Override
        protected boolean checkRequiredFields() {
            return true;
        }
    }

    private BlockOnboardingMainBalanceFull(Activity activity, View view, Group group, TrackerApi tracker) {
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

    @Override
    protected Integer getTrackerEntityId() {
        return R.string.tracker_entity_id_onboarding_topup_1;
    }

    @Override
    protected Integer getTrackerEntityName() {
        return R.string.tracker_entity_name_onboarding_topup;
    }

    @Override
    protected void initViews(View sourceView, int imageLeft, int imageTop) {
        ViewGroup balanceView = contentView.findViewById(R.id.balance);
        View fadeView = contentView.findViewById(R.id.fade_content);
        View arrow = contentView.findViewById(R.id.arrow);

        balanceView.setX(imageLeft);
        // Vertical position is the source top plus the offset of the balance_space view inside the
        // source.
        balanceView.setY(imageTop + sourceView.findViewById(R.id.balance_space).getY());

        // Each call pairs a replica field with the source field of the same id.
        copyTextViewState((TextView) balanceView.findViewById(R.id.title), (TextView) sourceView.findViewById(R.id.title));
        copyTextViewState((TextView) balanceView.findViewById(R.id.amount), (TextView) sourceView.findViewById(R.id.amount));
        copyTextViewState((TextView) balanceView.findViewById(R.id.cents), (TextView) sourceView.findViewById(R.id.cents));
        copyTextViewState((TextView) balanceView.findViewById(R.id.currency), (TextView) sourceView.findViewById(R.id.currency));

        // Visibility is mirrored per side, so only the source's visible info icons appear in the
        // replica.
        boolean isLeftVisible = isVisible(getInfoIcon(sourceView, R.id.info_left_frame));
        visible(getInfoIcon(balanceView, R.id.info_left_frame), isLeftVisible);
        boolean isRightVisible = isVisible(getInfoIcon(sourceView, R.id.info_right_frame));
        visible(getInfoIcon(balanceView, R.id.info_right_frame), isRightVisible);

        FrameLayout.LayoutParams fadeLp = (FrameLayout.LayoutParams) fadeView.getLayoutParams();
        // The fade content begins at the source's bottom edge. For example, imageTop 300 and
        // height 200 give a top margin of 500.
        fadeLp.topMargin = imageTop + sourceView.getHeight();

        RelativeLayout.LayoutParams arrowLp = (RelativeLayout.LayoutParams) arrow.getLayoutParams();
        // For example, imageLeft 32 and a 400 px wide source give a left margin of 32 + 140 = 172.
        arrowLp.leftMargin = imageLeft + (int) (sourceView.getWidth() * 0.35F);
    }

    /**
     * The frame id must resolve to an AutotestFrameLayout, and its wrapped view is the icon that
     * is returned.
     */
    private View getInfoIcon(View view, int frame) {
        return ((AutotestFrameLayout) view.findViewById(frame)).getWrappedView();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.block_onboarding_main_balance_full;
    }
}
