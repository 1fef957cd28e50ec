/*
 * Onboarding step for the current services card. It draws a disabled copy of the target card at
 * the same position and size, copies the amount text into it, starts the fade content below it and
 * points an arrow at the amount. Impressions and clicks are tracked under the services ids.
 */
package ru.ralrovik.mlk.ui.blocks.onboarding;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.ralrovik.mlk.R;

public class BlockOnboardingServicesCurrent extends BlockOnboarding {

    private BlockOnboardingServicesCurrent(Activity activity, View view, Group group, TrackerApi tracker) {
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
        return R.string.tracker_entity_id_onboarding_services_2;
    }

    @Override
    protected Integer getTrackerEntityName() {
        return R.string.tracker_entity_name_onboarding_services;
    }

    /**
     * x and y are the target's top-left, so the copy covers the original exactly. Both views must
     * contain current_amount, and the target must also contain info_container.
     */
    @Override
    protected void initViews(View view, int x, int y) {
        CardView current = contentView.findViewById(R.id.current);
        current.setX(x);
        current.setY(y);
        current.setEnabled(false);
        KitViewHelper.setLp(current, view.getWidth(), view.getHeight());

        TextView amount = view.findViewById(R.id.current_amount);
        TextView currentAmount = current.findViewById(R.id.current_amount);
        currentAmount.setText(amount.getText());

        // The fade content begins just below the copied card, e.g. y=400 with a card height of 180
        // gives a top padding of 580.
        KitViewHelper.setPaddingTop(getFadeView(), y + view.getHeight());

        View arrow = getFadeView().findViewById(R.id.arrow);
        View infoContainer = view.findViewById(R.id.info_container);
        View currentAmountOriginal = view.findViewById(R.id.current_amount);
        // Example: copy x=40, info container x=16, amount width 200 give 40 + 16 + 200·0.3 = 116.
        // The container's x is relative to its parent in the target card.
        arrow.setX(current.getX() + infoContainer.getX() + currentAmountOriginal.getWidth() * CURRENT_AMOUNT_RATIO);
    }

    /**
     * Fraction of the amount's width at which the arrow points.
     */
    private static final float CURRENT_AMOUNT_RATIO = 0.3F;

    @Override
    protected int getContentLayoutId() {
        return R.layout.block_onboarding_services_current;
    }

    @Override
    protected int getRoundedHeightId() {
        return R.dimen.onboarding_services_rounded;
    }

    /**
     * Only supplies the concrete block; required-field checking is left to the base builder.
     */
    public static final class Builder extends BlockOnboarding.Builder<BlockOnboardingServicesCurrent> {

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        @Override
        protected boolean checkRequiredFields() {
            return super.checkRequiredFields();
        }

        @Override
        protected BlockOnboardingServicesCurrent initOnboarding() {
            return new BlockOnboardingServicesCurrent(activity, view, group, tracker);
        }
    }
}
