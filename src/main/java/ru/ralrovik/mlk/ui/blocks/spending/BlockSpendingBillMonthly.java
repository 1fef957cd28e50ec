/*
 * Builds the tab that connects or refreshes a monthly recurring bill delivery, and lets the user
 * disable it. After the shared form is built, it adds a description and an options list, and it
 * shows the "activated" marker and the disable button only while the monthly delivery is active.
 * Sending ignores the month argument and calls DataSpending.billMonthlySend with the mail and
 * format. Disabling locks the screen, calls DataSpending.billMonthlyDisable, unlocks, and finishes
 * the screen with the outcome. Both paths report success with a tracker conversion whose action
 * (enable or disable) matches the request.
 */
package ru.ralrovik.mlk.ui.blocks.spending;

import android.app.Activity;
import android.view.View;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntitySpendingBill;
import ru.ralrovik.mlk.storage.data.adapters.DataSpending;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingBillMonth;

public class BlockSpendingBillMonthly extends BlockSpendingBillTab {

    private BlockSpendingBillMonthly(Activity activity, Group controller, TrackerApi tracker) {
        super(activity, controller, tracker);
    }

    @Override
    protected void initBlock() {
        // Must run first, because initViews in the base class creates buttonDisable and
        // optionsAdapter, and both are used just below.
        super.initBlock();

        initOptions(getResString(R.string.spending_order_bill_monthly_description), billInfo.getOptions());
        initActivated(billInfo);
    }

    /**
     * The marker and the disable button share one visibility flag. The listener is attached even
     * when hidden, but it can only be clicked while isMonthlyActivated is true.
     */
    private void initActivated(EntitySpendingBill billInfo) {
        visible(findView(R.id.activated), billInfo.isMonthlyActivated());
        visible(buttonDisable, billInfo.isMonthlyActivated());

        buttonDisable.setOnClickListener(v -> {
            trackClick(buttonDisable);

            // The whole screen is locked for the duration of the request, so no second disable or
            // send can start meanwhile.
            lockScreen();

            DataSpending.billMonthlyDisable(getDisposer(), result -> {

                // Unlocking comes before the branch, so the screen is released on both success and
                // failure before navigation.finish runs.
                unlockScreen();

                if (result.isSuccess()) {
                    trackConversion(R.string.tracker_conversion_id_spending_report_monthly, R.string.tracker_conversion_name_spending_report_monthly, R.string.tracker_conversion_type_bill, R.string.tracker_conversion_action_disable);

                    navigation.finish(true, getResString(R.string.spending_order_bill_monthly_disable_success), null);
                } else {
                    navigation.finish(false, result.getErrorMessage(), null);
                }
            });
        });
    }

    @Override
    protected String getFormatSelected() {
        return billInfo.getFormatSelectedEveryMonth();
    }

    @Override
    protected String getButtonText() {
        // Evaluated when initViews sets the button text, and again in onButtonClicked as the
        // tracking label. For an active subscription both read "refresh", otherwise "connect".
        return getResString(billInfo.isMonthlyActivated() ? R.string.button_refresh : R.string.button_connect);
    }

    @Override
    protected void send(String mail, String format, DataEntitySpendingBillMonth monthSelected) {
        button.showProgress();

        DataSpending.billMonthlySend(mail, format, getDisposer(), result -> {
            if (result.isSuccess()) {
                trackConversion(R.string.tracker_conversion_id_spending_report_monthly, R.string.tracker_conversion_name_spending_report_monthly, R.string.tracker_conversion_type_bill, R.string.tracker_conversion_action_enable);

                navigation.finish(true, getResString(R.string.spending_order_bill_monthly_success), null);
            } else {
                navigation.finish(false, result.getErrorMessage(), null);
            }
        });

    }

    @Override
    public int tabTitle() {
        return R.string.spending_order_bill_month_each;
    }

    public static final class Builder extends BlockSpendingBillTab.Builder<BlockSpendingBillMonthly> {

        public Builder(Activity activity, View view, Group controller, TrackerApi tracker) {
            super(activity, view, controller, tracker);
        }

        @Override
        protected BlockSpendingBillMonthly createBlock() {
            return new BlockSpendingBillMonthly(activity, group, tracker);
        }
    }

}
