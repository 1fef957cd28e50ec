/*
 * Builds the corporate-balance onboarding overlay. The builder takes the balance and refuses to
 * build without it. initViews first fills a "total" row from the balance details. It then renders
 * the balance amount block into the overlay and, once the footer is laid out, moves the arrow to
 * the footer's right edge and lifts the fade content by part of the footer height.
 */
package ru.ralrovik.mlk.ui.blocks.onboarding;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityBalance;
import ru.ralrovik.mlk.logic.entities.EntityBalanceItem;
import ru.ralrovik.mlk.ui.blocks.main.BlockMainBalanceAmountInfo;

public class BlockOnBoardingB2bBalance extends BlockOnboarding {

    public static final class Builder extends BlockOnboarding.Builder<BlockOnBoardingB2bBalance> {

        /**
         * Held by the builder until initOnboarding copies it onto the block.
         */
        private EntityBalance balance;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        public BlockOnBoardingB2bBalance.Builder balance(EntityBalance balance) {
            this.balance = balance;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // Adds the balance to the base class's required-field check, so a missing balance
            // fails the build.
            return super.checkRequiredFields() && checkRequiredFields(balance);
        }

        @Override
        protected BlockOnBoardingB2bBalance initOnboarding() {
            BlockOnBoardingB2bBalance onboarding = new BlockOnBoardingB2bBalance(activity, view, group, tracker);
            // The private constructor takes no balance, so the builder assigns the field directly
            // after constructing the block.
            onboarding.balance = balance;
            return onboarding;
        }
    }

    private EntityBalance balance;

    private BlockOnBoardingB2bBalance(Activity activity, View view, Group group, TrackerApi tracker) {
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
        return R.string.tracker_entity_id_onboarding_balance;
    }

    @Override
    protected Integer getTrackerEntityName() {
        return R.string.tracker_entity_name_onboarding_balance;
    }

    /**
     * Keeps the amount block created in initViews referenced for the overlay's lifetime.
     */
    private BlockMainBalanceAmountInfo balanceInfo;

    @Override
    protected void initViews(View sourceView, int offsetX, int offsetY) {
        View fadeView = getFadeView();
        initTotalBalance(fadeView);

        balanceInfo = new BlockMainBalanceAmountInfo.Builder(activity, contentView, getGroup(), tracker)
                .build()
                .setData(balance, true);
        View arrow = fadeView.findViewById(R.id.arrow);

        View balanceView = balanceInfo.getView();
        View balanceFooter = balanceInfo.getFooter();
        // Deferred with post because a view's position and size read as zero until it has been
        // laid out.
        balanceFooter.post(() -> {
            // The arrow sits at the footer's right edge in overlay coordinates. For example,
            // balance view x 16, footer x 100 and width 80 give an arrow x of 196.
            arrow.setX(balanceView.getX() + balanceFooter.getX() + balanceFooter.getWidth());
            // Raises the fade content by 70% of the footer height, so a 40 px footer moves it up
            // 28 px.
            fadeView.setY(fadeView.getY() - balanceFooter.getHeight() * 0.7F);
        });
    }

    private void initTotalBalance(View fadeView) {
        View itemView = fadeView.findViewById(R.id.item_balance_details);

        // total stays null when the balance has no details. Icon, title and value then each fall
        // back to their own resource default independently. For example, a total with a title but
        // no icon shows the default icon with its own title.
        EntityBalanceItem total = null;
        if (balance.hasDetails()) {
            total = balance.getDetails().getTotalBalance();
        }

        int icon = total != null && total.hasIcon() ? total.getIcon() : R.drawable.ic_popup_corp_balance;
        int title = total != null && total.hasTitle() ? total.getTitle() : R.string.balance_corporate_item_total;
        // A present value is passed through format. Otherwise the text comes from a string
        // resource.
        String value = total != null && total.hasValue()? format(total.getValue()) : getResString(R.string.balance_onboarding_corp_item_total);

        ((ImageView) itemView.findViewById(R.id.icon)).setImageResource(icon);
        ((TextView) itemView.findViewById(R.id.title)).setText(title);
        ((TextView) itemView.findViewById(R.id.text)).setText(value);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.block_onboarding_b2b_balance;
    }

    @Override
    protected int getRoundedHeightId() {
        return R.dimen.onboarding_b2b_balance_rounded;
    }
}
