/*
 * Builds the tab that orders a one-time bill for a single chosen month. It relies on the form that
 * BlockSpendingBillTab builds, and it supplies the preselected format, the button text, an
 * optional label and the request itself. When the bill info reports no history, a month click
 * tracks the click and shows a toast, so the month picker never opens. Sending shows progress on
 * the button and calls DataSpending.billMonthSend with the month's report date and bill id. The
 * screen then finishes with a success title and message, or with the server's error message.
 */
package ru.ralrovik.mlk.ui.blocks.spending;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.storage.data.adapters.DataSpending;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingBillMonth;

public class BlockSpendingBillMonth extends BlockSpendingBillTab {

    private BlockSpendingBillMonth(Activity activity, Group controller, TrackerApi tracker) {
        super(activity, controller, tracker);
    }

    @Override
    protected IClickListener initMonthClickListener() {
        // The choice is made once, when initFieldMonth installs the listener, so a later change in
        // history availability has no effect on an already built block.
        if (billInfo.isHistoryAvailable()) {
            return super.initMonthClickListener();
        } else {
            return () -> {
                // Tracking stays the same in both branches, so analytics count the click even
                // though only a toast follows.
                trackMonthClick();
                toast(R.string.spending_order_bill_month_selection_unavailable);
            };
        }
    }

    @Override
    protected String getFormatSelected() {
        return billInfo.getFormatSelectedMonth();
    }

    @Override
    protected String getButtonText() {
        return getResString(R.string.button_order);
    }

    @Override
    protected void send(String mail, String format, DataEntitySpendingBillMonth monthSelected) {
        // Both callback branches end in navigation.finish, so this method never resets the
        // progress state.
        button.showProgress();

        // monthSelected is dereferenced here. This tab therefore needs the month field to be
        // enabled through monthSelector, because only that field assigns a month.
        DataSpending.billMonthSend(mail, format, monthSelected.getReportDate(), monthSelected.getBillId(), getDisposer(), result -> {
            if (result.isSuccess()) {
                trackConversion(R.string.tracker_conversion_id_spending_report_month, R.string.tracker_conversion_name_spending_report_month, R.string.tracker_conversion_type_bill, R.string.tracker_conversion_action_service);

                String formatText = format;
                // The month text is lowercased because it is inserted mid-sentence. The format,
                // the month and the mail fill the success string's three arguments in that order.
                String monthText = monthSelected.getReportDateText().toLowerCase();
                String messageText = getResString(R.string.spending_order_bill_month_description_success, formatText, monthText, mail);
                navigation.finish(true, getResString(R.string.spending_order_bill_month_success), messageText);
            } else {
                navigation.finish(false, result.getErrorMessage(), null);
            }
        });
    }

    @Override
    protected View getLabel() {
        // A label is produced only for the B2B segment. The null return makes the base form skip
        // the label entirely.
        if (ControllerProfile.isSegmentB2b()) {
            View labelView = inflate(R.layout.view_spending_bill_label);

            TextView tvName = labelView.findViewById(R.id.name);
            tvName.setText(R.string.spending_bill);

            TextView tvValue = labelView.findViewById(R.id.value);
            tvValue.setText(R.string.spending_bill_personal);

            return labelView;
        }
        return null;
    }

    @Override
    public int tabTitle() {
        return R.string.spending_order_bill_month;
    }

    public static final class Builder extends BlockSpendingBillTab.Builder<BlockSpendingBillMonth> {

        public Builder(Activity activity, View view, Group controller, TrackerApi tracker) {
            super(activity, view, controller, tracker);
        }

        /**
         * Only constructs the block. The base Builder.build then injects bill info, the selector
         * flag, navigation and locators, and calls initBlock.
         */
        @Override
        protected BlockSpendingBillMonth createBlock() {
            return new BlockSpendingBillMonth(activity, group, tracker);
        }
    }

}
