/*
 * Confirms a transfer from the phone to another phone. The target field shows the phone set by
 * setPhone as read-only. transfer() sends that phone, as returned by cleanNoPlus, together with
 * the amount. It tracks a conversion when the transfer succeeds and passes the outcome to
 * Navigation.finish.
 */
package ru.ralrovik.mlk.ui.screens.transfer;

import ru.ralrovik.mlk.R;
import ru.quararo.components.logic.entities.EntityPhone;
import ru.ralrovik.mlk.storage.data.adapters.DataTransfer;
import ru.quararo.components.ui.blocks.fields.BlockField;
import ru.ralrovik.mlk.ui.blocks.fields.BlockFieldPhone;

public class ScreenTransferConfirmToPhone<T extends ScreenTransferConfirm.Navigation> extends ScreenTransferConfirm<T> {

    private EntityPhone phone;

    @Override
    protected String getNavTitle() {
        return getString(R.string.screen_title_transfer_phone_to_phone);
    }

    @Override
    protected BlockField initTargetField() {
        return new BlockFieldPhone(activity, getGroup(), tracker)
                .setPhone(phone)
                .setTitle(R.string.field_transfer_receiver_phone)
                .setReadOnly();
    }

    @Override
    protected void transfer() {
        trackClick(R.string.tracker_click_button_transfer);
        showButtonLoading(true);

        // phone is dereferenced here and in initTargetField, so setPhone must be called first.
        // Progress stays shown until the callback hides it for either outcome.
        DataTransfer.phoneToPhone(phone.cleanNoPlus(), data.getAmount().amountWithCents(), getDisposer(), result -> {
            showButtonLoading(false);

            boolean success = result.isSuccess();

            if (success) {
                trackConversion(R.string.tracker_conversion_id_transfer_to_phone, R.string.tracker_conversion_name_transfer_to_phone, R.string.tracker_conversion_type_transfers, R.string.tracker_conversion_action_transfer);
            }

            // On success the message is a fixed resource string; on failure it is the error
            // message from the result.
            navigation.finish(success, getString(R.string.screen_title_transfer_phone_to_phone), success ? getString(R.string.transfer_result_success_title) : result.getErrorMessage());
        });
    }

    /**
     * Returns this for chaining and must be called before the screen initialises.
     */
    public ScreenTransferConfirmToPhone<T> setPhone(EntityPhone phone) {
        this.phone = phone;
        return this;
    }
}
