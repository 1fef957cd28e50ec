/*
 * Tab of the bill-order screen that sends a one-off bill for a single reported month. It reuses
 * the shared tab logic of BlockSpendingBillTab and supplies this tab's title, selected format,
 * description and button text. The personal-account view is shown only for B2B profiles. On send
 * it locks the screen and calls dataSpending.billMonthSend, then unlocks and finishes navigation
 * with a success or error message.
 */
package ru.quararo.spending.ui.blocks;

import android.app.Activity;
import android.view.View;

import ru.quararo.spending.R;
import ru.quararo.spending.di.ui.blocks.billTab.BlockSpendingBillTabDependencyProvider;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingBillMonth;
import ru.zenbeno.architecture.ui.Group;

public class BlockSpendingBillMonth extends BlockSpendingBillTab {

    /**
     * Keeps the dependency provider until createBlock, since the base builder carries only
     * activity, view and group.
     */
    public static final class Builder extends BlockSpendingBillTab.Builder<BlockSpendingBillMonth> {
        private final BlockSpendingBillTabDependencyProvider provider;

        public Builder(Activity activity, View duplicatedRootView, Group parent, BlockSpendingBillTabDependencyProvider provider) {
            super(activity, duplicatedRootView, parent);
            this.provider = provider;
        }

        protected BlockSpendingBillMonth createBlock() {
            return new BlockSpendingBillMonth(this.activity, this.view, this.group, provider);
        }
    }

    /**
     * Private, so instances come only from Builder.createBlock.
     */
    private BlockSpendingBillMonth(Activity activity, View view, Group parent, BlockSpendingBillTabDependencyProvider provider) {
        super(activity, view, parent, provider);
    }

    @Override
    protected void initBlock() {
        // The shared tab setup runs first, and the personal-account visibility is applied on top
        // of it.
        super.initBlock();

        // Visible for B2B segment profiles, hidden for all others.
        visible(findView(R.id.personal_account), profileDataApi.isSegmentB2b());
    }

    @Override
    public String tabTitle() {
        return getResString(R.string.spending_order_bill_month);
    }

    @Override
    protected String getFormatSelected() {
        return billInfo.getFormatSelectedMonth();
    }

    @Override
    protected String getDescriptionText() {
        return getResString(R.string.spending_order_bill_description_month);
    }

    protected String getButtonText() {
        return getResString(R.string.components_button_send);
    }

    @Override
    protected void send(String email, String billFormat, DataEntitySpendingBillMonth billInfo) {
        // The lock is released first thing in the callback on both the success and the failure
        // branch.
        lockScreenNoDelay();

        // Only B2B profiles send the bill id; any other segment passes null to billMonthSend.
        String billId = profileDataApi.isSegmentB2b() ? billInfo.getBillId() : null;

        dataSpending.billMonthSend(email, billFormat, billInfo.getReportDate(), billId, getDisposer(), result -> {

            unlockScreen();

            // A conversion is tracked only on success; failure goes straight to the error finish.
            if (result.isSuccess()) {
                tracker.trackConversion(getResString(R.string.spending_tracker_conversion_id_report_month),
                        getResString(R.string.spending_tracker_conversion_name_report_month),
                        getResString(R.string.spending_tracker_conversion_type_bill),
                        getResString(R.string.spending_tracker_conversion_action_service));

                navigation.finish(true,
                        getResString(R.string.spending_order_bill_month_success_title),
                        getResString(R.string.spending_order_bill_month_success_text),
                        getResString(R.string.components_button_excellent));
            } else {
                navigation.finish(false,
                        getResString(R.string.spending_order_bill_month_error_title),
                        getResString(R.string.spending_order_bill_month_error_text),
                        getResString(R.string.spending_order_bill_month_error_button));
            }
        });
    }
}
