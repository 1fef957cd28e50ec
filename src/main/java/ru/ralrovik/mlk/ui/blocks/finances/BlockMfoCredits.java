/*
 * Card for a microfinance credit, built once from the data passed to the Builder. init looks up
 * the views and styles the pay button. It shows the card only when there is at least one contract,
 * and then fills it from the credits info and the first contract. The pay button passes that
 * contract to the value listener, and the title label forwards taps to the credit button listener.
 * The block has no setters, so its data is fixed at build time.
 */
package ru.ralrovik.mlk.ui.blocks.finances;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.mfo.EntityMfoCreditsContracts;
import ru.ralrovik.mlk.logic.entities.mfo.EntityMfoCreditsInfo;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockMfoCredits extends Block {

    private Label creditMfoCurrentDate;
    private Label creditMfoAmount;
    private Label creditMfoEndDate;
    private Label creditMfoAmountOverdueInformer;
    private Button creditMfoPayCredit;
    private Label creditMfoAdditionalInfo;
    private Label creditMfoCreditButton;

    private EntityMfoCreditsInfo credits;
    private KitValueListener<EntityMfoCreditsContracts> valueListener;
    private KitClickListener creditButtonListener;

    public BlockMfoCredits(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    @Override
    protected int getRootViewId() {
        return R.id.credit_mfo;
    }

    private BlockMfoCredits init() {
        initMfoCreditsViews();
        initMfoCredits();
        return this;
    }

    private void initMfoCredits() {
        // Both a null credits object and an empty contract list hide the card and leave every view
        // unbound.
        boolean visible = credits != null && !UtilCollections.isEmpty(credits.getContracts());
        visible(visible);
        if (visible) {
            // The shown event is tracked on every init that finds content.
            trackClick(R.string.tracker_click_mfo_credits_showed);
            // Only the first contract is displayed and paid; any later contracts are ignored.
            EntityMfoCreditsContracts contracts = credits.getContracts().get(0);
            creditMfoPayCredit.setOnClickListener(v -> {
                trackClick(creditMfoPayCredit);
                if (valueListener != null) {
                    valueListener.value(contracts);
                }
            });

            creditMfoCreditButton.setOnClickListener(v -> {
                if (creditButtonListener != null) {
                    creditButtonListener.click();
                }
            });
            configureMfoCreditsMainContainer(credits, contracts);
            configureMfoCreditsAdditionalContainer(contracts);
        }
    }

    private void configureMfoCreditsMainContainer(EntityMfoCreditsInfo info, EntityMfoCreditsContracts contract) {
        // The title goes on a label that doubles as the credit button, wired to
        // creditButtonListener above.
        creditMfoCreditButton.setText(info.getTitle());
        creditMfoPayCredit.setText(info.getButton());
        // setTextOrGone hides each line whose value is missing, so the card shrinks to the fields
        // that are present.
        KitTextViewHelper.setTextOrGone(creditMfoCurrentDate, info.getCurrentDate());
        KitTextViewHelper.setTextOrGone(creditMfoEndDate, contract.getPrefixEndDate());
        KitTextViewHelper.setTextOrGone(creditMfoAmount, contract.getAmount());
        KitTextViewHelper.setTextOrGone(creditMfoAdditionalInfo, contract.getAdditionalInfo());
    }

    private void configureMfoCreditsAdditionalContainer(EntityMfoCreditsContracts contract) {
        // The informer is filled only when an overdue period or an overdue sum is present, and it
        // shows the overdue info text, not those two values. With neither present the informer is
        // left as inflated.
        boolean addContainerVisible = (!TextUtils.isEmpty(contract.getOverduePeriod()) || !TextUtils.isEmpty(contract.getOverdueSum()));
        if (addContainerVisible) {
            KitTextViewHelper.setTextOrGone(creditMfoAmountOverdueInformer, contract.getOverdueInfo());
        }
    }

    private void initMfoCreditsViews() {
        creditMfoCurrentDate = findView(R.id.credit_mfo_current_date);
        creditMfoAmount = findView(R.id.credit_mfo_amount);
        creditMfoEndDate = findView(R.id.credit_mfo_end_date);
        creditMfoAmountOverdueInformer = findView(R.id.credit_mfo_amount_overdue_inform);
        creditMfoPayCredit = findView(R.id.credit_mfo_pay_credit);
        creditMfoAdditionalInfo = findView(R.id.credit_mfo_additional_info);
        creditMfoCreditButton = findView(R.id.credit_mfo_credit_button);

        // Styles the pay button and stretches it to the full width.
        creditMfoPayCredit.setTheme(2);
        creditMfoPayCredit.setSize(1);
        creditMfoPayCredit.setFullWidth(true);
    }

    /**
     * Every option is optional. Without credits the built block is simply hidden.
     */
    public final static class Builder extends BaseBlockBuilder<BlockMfoCredits> {

        private KitValueListener<EntityMfoCreditsContracts> valueListener;
        private KitClickListener creditButtonListener;
        private EntityMfoCreditsInfo credits;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        public Builder valueListener(KitValueListener<EntityMfoCreditsContracts> valueListener) {
            this.valueListener = valueListener;
            return this;
        }

        public Builder creditButtonListener(KitClickListener creditButtonListener) {
            this.creditButtonListener = creditButtonListener;
            return this;
        }

        public Builder credits(EntityMfoCreditsInfo credits) {
            this.credits = credits;
            return this;
        }

        @Override
        public BlockMfoCredits build() {
            super.build();

            BlockMfoCredits block = new BlockMfoCredits(activity, view, group, tracker);

            block.valueListener = valueListener;
            block.creditButtonListener = creditButtonListener;
            block.credits = credits;

            return block.init();
        }

        @Override
        protected boolean checkRequiredFields() {
            return true;
        }
    }
}
