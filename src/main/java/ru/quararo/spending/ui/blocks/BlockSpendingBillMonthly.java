/*
 * Tab of the bill-order screen for a recurring monthly bill subscription. It is built through its
 * Builder like the single-month tab. Its texts depend on whether billInfo reports the subscription
 * as activated: the button reads confirm-changes or connect, and the finish messages differ the
 * same way. Sending calls dataSpending.billMonthlySend with email and format only. When the
 * subscription is active, a disable button opens a confirmation popup whose primary button calls
 * billMonthlyDisable. Each popup display, button press and close is reported to the tracker.
 */
package ru.quararo.spending.ui.blocks;

import android.app.Activity;
import android.view.View;

import ru.quararo.spending.R;
import ru.quararo.spending.di.ui.blocks.billTab.BlockSpendingBillTabDependencyProvider;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingBillMonth;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.popup.PopupCustom;

public class BlockSpendingBillMonthly extends BlockSpendingBillTab {

    public static final class Builder extends BlockSpendingBillTab.Builder<BlockSpendingBillMonthly> {
        private final BlockSpendingBillTabDependencyProvider provider;

        public Builder(Activity activity, View duplicatedRootView, Group parent, BlockSpendingBillTabDependencyProvider provider) {
            super(activity, duplicatedRootView, parent);
            this.provider = provider;
        }

        protected BlockSpendingBillMonthly createBlock() {
            return new BlockSpendingBillMonthly(this.activity, this.view, this.group, provider);
        }
    }

    /**
     * Confirmation popup for disabling, created on the first deactivate() and reused by later
     * taps.
     */
    private PopupCustom popup;

    private BlockSpendingBillMonthly(Activity activity, View view, Group parent, BlockSpendingBillTabDependencyProvider provider) {
        super(activity, view, parent, provider);
    }

    @Override
    protected void initBlock() {
        // initActivated reads billInfo and buttonDisable from the base class and runs after the
        // shared setup.
        super.initBlock();

        initActivated();
    }

    @Override
    public String tabTitle() {
        return getResString(R.string.spending_order_bill_month_each);
    }

    @Override
    protected String getFormatSelected() {
        return billInfo.getFormatSelectedEveryMonth();
    }

    @Override
    protected String getDescriptionText() {
        return getResString(R.string.spending_order_bill_description_monthly);
    }

    @Override
    protected String getButtonText() {
        // For example, an already active subscription gets the confirm-changes label, while a new
        // one gets connect.
        return billInfo.isMonthlyActivated() ?
                getResString(R.string.spending_order_bill_monthly_confirm_changes) :
                getResString(R.string.components_button_connect);
    }

    @Override
    protected void send(String email, String billFormat, DataEntitySpendingBillMonth billInfo) {
        lockScreenNoDelay();

        // Unlike the single-month tab, the request carries neither a report date nor a bill id,
        // only email and format.
        dataSpending.billMonthlySend(email, billFormat, getDisposer(), result -> {

            unlockScreen();

            finish(result.isSuccess());
        });
    }

    /**
     * Success tracks an enable conversion. Both branches choose title, text and button from
     * billInfo.isMonthlyActivated() as it stands when the result arrives. For example, an active
     * subscription that succeeds shows the changes-success title with the good button, while a
     * first activation shows activate-success with excellent; on failure the buttons are
     * understand or again.
     */
    private void finish(boolean success) {
        if (success) {
            tracker.trackConversion(getResString(R.string.spending_tracker_conversion_id_report_monthly),
                    getResString(R.string.spending_tracker_conversion_name_report_monthly),
                    getResString(R.string.spending_tracker_conversion_type_bill),
                    getResString(R.string.components_tracker_conversion_action_enable));

            navigation.finish(true,
                    getResString(billInfo.isMonthlyActivated() ?
                            R.string.spending_order_bill_monthly_changes_success_title :
                            R.string.spending_order_bill_monthly_activate_success_title),
                    getResString(billInfo.isMonthlyActivated() ?
                            R.string.spending_order_bill_monthly_changes_success_text :
                            R.string.spending_order_bill_monthly_activate_success_text),
                    getResString(billInfo.isMonthlyActivated() ?
                            R.string.components_button_good :
                            R.string.components_button_excellent));
        } else {
            navigation.finish(false,
                    getResString(billInfo.isMonthlyActivated() ?
                            R.string.spending_order_bill_monthly_changes_error_title :
                            R.string.spending_order_bill_monthly_error_title),
                    getResString(billInfo.isMonthlyActivated() ?
                            R.string.spending_order_bill_monthly_changes_error_text :
                            R.string.spending_order_bill_monthly_error_text),
                    getResString(billInfo.isMonthlyActivated() ?
                            R.string.components_button_understand :
                            R.string.components_button_again));
        }
    }

    /**
     * The activated label and the disable button are shown only for an active subscription. The
     * click listener is attached in every case, but the button stays hidden otherwise.
     */
    private void initActivated() {
        visible(findView(R.id.activated), billInfo.isMonthlyActivated());
        visible(buttonDisable, billInfo.isMonthlyActivated());

        buttonDisable.setOnClickListener(vv -> {
            // The click is tracked under the button's visible text before the popup opens.
            tracker.trackClick(buttonDisable.getText());
            deactivate();
        });
    }

    private void deactivate() {
        // The popup is built once. Its button lambdas read the popup field only when pressed, and
        // by then it has been assigned.
        if (popup == null) {
            popup = new PopupCustom(activity, locators.disableLocatorsInjector)
                    .setImage(R.drawable.uikit_submit)
                    .setTitleText(R.string.spending_order_bill_monthly_disable_popup_title)
                    .setSubtitleText(R.string.spending_order_bill_monthly_disable_popup_text)
                    .setButtonOutline(R.string.components_button_not_now, () -> {
                        trackClickPopup(getResString(R.string.components_button_not_now));
                        popup.dismiss();
                    })
                    .setButtonPrimary(R.string.spending_order_bill_monthly_disable_popup_button, () -> {
                        trackClickPopup(getResString(R.string.spending_order_bill_monthly_disable_popup_button));
                        popup.dismiss();
                        disableOrderBill();
                    });
            // Closing only tracks the close and leaves the subscription untouched.
            popup.setCloseListener(avoid -> trackClickPopup(getResString(R.string.spending_tracker_click_close)));
        }

        // The popup display is tracked on every opening, including reuse of the cached popup.
        tracker.trackEntity(getResString(R.string.spending_tracker_entity_id_bill_order_deactivate),
                getResString(R.string.spending_tracker_entity_name_bill_order_deactivate),
                getResString(R.string.spending_tracker_entity_type_popup));

        popup.show();
    }

    /**
     * Every popup click shares the deactivate entity id, name and popup type, so only the action
     * label differs between them.
     */
    private void trackClickPopup(String action) {
        tracker.trackClick(action,
                getResString(R.string.spending_tracker_entity_id_bill_order_deactivate),
                getResString(R.string.spending_tracker_entity_name_bill_order_deactivate),
                getResString(R.string.spending_tracker_entity_type_popup));
    }

    /**
     * The screen is locked for the disable request and unlocked in the callback whatever the
     * result.
     */
    private void disableOrderBill() {
        lockScreenNoDelay();

        dataSpending.billMonthlyDisable(getDisposer(), result -> {

            unlockScreen();

            // Success tracks a disable conversion, mirroring the enable conversion sent by
            // finish().
            if (result.isSuccess()) {
                tracker.trackConversion(getResString(R.string.spending_tracker_conversion_id_report_monthly),
                        getResString(R.string.spending_tracker_conversion_name_report_monthly),
                        getResString(R.string.spending_tracker_conversion_type_bill),
                        getResString(R.string.components_tracker_conversion_action_disable));

                navigation.finish(true,
                        getResString(R.string.spending_order_bill_monthly_disable_success_title),
                        getResString(R.string.spending_order_bill_monthly_disable_success_text),
                        getResString(R.string.components_button_understand));
            } else {
                // This failure path uses the navigation.finish overload that takes an extra
                // boolean, passing true, unlike the other error finishes in these tabs.
                navigation.finish(false, true,
                        getResString(R.string.spending_order_bill_monthly_disable_error_title),
                        getResString(R.string.spending_order_bill_monthly_disable_error_text),
                        getResString(R.string.components_button_understand));
            }
        });
    }
}
