/*
 * Shows a bottom-sheet form for bill delivery settings around a BlockBillDelivery. The constructor
 * creates the block, and init sets the title, close tracking and the progress button. A button
 * press shows progress and asks the block to validate. A valid form is tracked and sent. The
 * block's result callback stops the progress and then either hands the saved delivery to the
 * listener and closes, or shows an error toast.
 */
package ru.ralrovik.mlk.ui.modals;

import android.app.Activity;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.modals.ModalBottomSheet;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilKeyboard;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityBillDelivery;
import ru.ralrovik.mlk.ui.blocks.settings.BlockBillDelivery;

public class ModalBillDelivery extends ModalBottomSheet {

    private final TrackerApi trackerApi;

    private BlockBillDelivery block;
    private IValueListener<EntityBillDelivery> listener;
    private ButtonProgress button;

    public ModalBillDelivery(Activity activity, Group screenGroup, TrackerApi trackerApi) {
        super(activity, screenGroup);
        this.trackerApi = trackerApi;

        // Runs after the super constructor, because the block is built on the base class's
        // contentView and group.
        initBlock();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_bill_delivery;
    }

    @Override
    protected void init() {
        setTitle(R.string.bill_delivery_popup_title);
        setCloseListener(() -> trackerApi.trackClick(getResString(R.string.tracker_click_bill_delivery_popup_close)));
        initButton();
    }

    @Override
    public void destroy() {
        // Forces the keyboard closed before the base teardown, in case a field in the block still
        // has focus.
        KitUtilKeyboard.hideForce(activity);
        super.destroy();
    }

    public ModalBillDelivery setData(EntityBillDelivery entity) {
        block.setData(entity);
        return this;
    }

    public ModalBillDelivery setListener(IValueListener<EntityBillDelivery> listener) {
        this.listener = listener;
        return this;
    }

    private void initBlock() {
        block = new BlockBillDelivery(activity, contentView, getGroup(), trackerApi);
        // Progress is stopped first on both paths; a non-null delivery means the save succeeded.
        block.setListener((delivery, message) -> {

            button.hideProgress();

            if (delivery != null) {
                if (listener != null) listener.value(delivery);
                hide();
            } else {
                // Shows the block's message, with the generic unavailable-error string as the
                // alternative.
                toastNoEmpty(message, getResString(R.string.uikit_old_error_unavailable));
            }
        });
    }

    private void initButton() {
        button = findView(R.id.button_progress);
        button.setOnClickListener(v -> {
            // Progress starts before the asynchronous validation. An invalid form stops it here,
            // while a valid one leaves it running until the block's result callback stops it.
            button.showProgress();

            block.validate(valid -> {
                if (valid) {
                    trackerApi.trackClick(button.getText());
                    block.sendBillDeliverySettings();
                } else button.hideProgress();
            });
        });
    }

}
