/*
 * Confirms a transfer from the phone to a card. The target field shows the card set by setCard as
 * read-only. transfer() sends the card and the transfer amount, tracks a conversion when the
 * transfer succeeds, and passes the outcome to Navigation.finish.
 */
package ru.ralrovik.mlk.ui.screens.transfer;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.data.adapters.DataTransfer;
import ru.quararo.components.ui.blocks.fields.BlockField;
import ru.ralrovik.mlk.ui.blocks.fields.BlockFieldCardNumber;

public class ScreenTransferConfirmToCard<T extends ScreenTransferConfirm.Navigation> extends ScreenTransferConfirm<T> {

    private String card;

    @Override
    protected String getNavTitle() {
        return getString(R.string.screen_title_transfer_phone_to_card);
    }

    @Override
    protected BlockField initTargetField() {
        return new BlockFieldCardNumber(activity, getGroup(), tracker)
                .setReadOnly()
                .setCardNumber(card)
                .setTitle(R.string.field_transfer_receiver_card);
    }

    @Override
    protected void transfer() {
        trackClick(R.string.tracker_click_button_transfer);
        showButtonLoading(true);

        // Progress stays shown until the callback, which hides it on success and on failure.
        DataTransfer.phoneToCard(card, data.getAmount().amountWithCents(), getDisposer(), result -> {
            showButtonLoading(false);

            boolean success = result.isSuccess();

            if (success) {
                trackConversion(R.string.tracker_conversion_id_transfer_to_card, R.string.tracker_conversion_name_transfer_to_card, R.string.tracker_conversion_type_transfers, R.string.tracker_conversion_action_transfer);
            }

            // On success the message is a fixed resource string; on failure it is the error
            // message from the result.
            navigation.finish(success, getString(R.string.screen_title_transfer_phone_to_card), success ? getString(R.string.transfer_result_success_title) : result.getErrorMessage());
        });
    }

    /**
     * Must be called before init, because initTargetField reads card.
     */
    public ScreenTransferConfirmToCard<T> setCard(String card) {
        this.card = card;
        return this;
    }
}
