/*
 * Bottom sheet that wraps a BlockBillDelivery form and submits its settings. Tapping the progress
 * button shows progress and asks the block to validate. A valid form is tracked and sent, and the
 * block's settingsSent callback ends the progress and either passes the saved settings to the
 * listener and hides the sheet, or shows an error toast. destroy hides the keyboard before the
 * base teardown.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit.utils.display.UtilKeyboard;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityBillDelivery;
import ru.ralrovik.mlk.ui.blocks.settings.BlockBillDelivery;
import ru.ralrovik.mlk.ui.dialogs.DialogBottomSheet;

public class PopupBillDelivery extends DialogBottomSheet {

    private BlockBillDelivery block;
    private ButtonProgress button;

    private IValueListener<EntityBillDelivery> listener;

    public PopupBillDelivery(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_bill_delivery;
    }

    @Override
    protected void init() {
        setTitle(R.string.bill_delivery_popup_title);

        // Closing the sheet is reported to the tracker under its own click string.
        setCloseListener(() -> trackClick(R.string.tracker_click_bill_delivery_popup_close));

        initBlock();
        initButton();
    }

    private void initBlock() {
        block = new BlockBillDelivery(activity, contentView, getGroup(), tracker);
        block.setListener(new BlockBillDelivery.Listener() {
            // The block's listener no longer reports type changes, so this is not called.
            public void typeChanged() {
                visible(button);
            }

            @Override
            public void settingsSent(EntityBillDelivery delivery, String error) {
                button.hideProgress();

                // A null delivery means the send failed; toastNoEmpty falls back to the generic
                // unavailable message when the error text is empty.
                if (delivery != null) {
                    if (listener != null) listener.value(delivery);
                    hide();
                } else {
                    toastNoEmpty(error, getResString(R.string.error_unavailable));
                }
            }
        });
    }

    private void initButton() {
        button = findView(R.id.button_progress);
        button.setOnClickListener(v -> {
            button.showProgress();

            // If validation fails, progress ends at once and nothing is sent; if it passes,
            // progress stays until settingsSent arrives.
            block.validate(valid -> {
                if (valid) {
                    trackClick(button);
                    block.sendBillDeliverySettings();
                } else {
                    button.hideProgress();
                }
            });
        });
    }

    @Override
    public void destroy() {
        // The keyboard is force-hidden before the base destroy runs.
        UtilKeyboard.hideForce(activity);
        super.destroy();
    }

    /**
     * Delegates to the block created in init, so it must follow init.
     */
    public PopupBillDelivery setData(EntityBillDelivery data) {
        block.setData(data);
        return this;
    }

    public PopupBillDelivery setListener(IValueListener<EntityBillDelivery> listener) {
        this.listener = listener;
        return this;
    }
}
