/*
 * A modal offering two order actions for transactions, a detailization row and a bill row, which
 * reports views and clicks to the tracker. initView looks up the two rows. The showModalButton
 * methods use those fields, and callers chain them to set each row's visibility and click handler.
 * Every show logs an entity view. Each row click logs a click, runs the caller's listener, then
 * hides the modal. The locators injector is handed to the base class along with the activity.
 */
package ru.quararo.spending.ui.modal;

import android.app.Activity;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.modals.ModalFeature;
import ru.quararo.spending.R;
import ru.quararo.spending.ui.locators.ModalSpendingTransactionsOrderLocatorsInjector;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.row.RowSimple;

public class ModalSpendingTransactionsOrder extends ModalFeature {

    private final TrackerApi tracker;

    private RowSimple rowOrderDetailization;
    private RowSimple rowOrderBill;

    public ModalSpendingTransactionsOrder(Activity activity, TrackerApi tracker, ModalSpendingTransactionsOrderLocatorsInjector locatorsInjector) {
        super(activity, locatorsInjector);

        this.tracker = tracker;

        // Tracks closing as a click under a close-specific name, with the same modal id, name and
        // type used for the other clicks.
        setCloseClickListener(() -> trackClick(getResString(R.string.spending_tracker_entity_name_modal_transactions_order_close)));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.spending_modal_transaction_order;
    }

    @Override
    protected void initView() {
        rowOrderDetailization = (RowSimple) findViewById(R.id.rowOrderDetailization);
        rowOrderBill = (RowSimple) findViewById(R.id.rowOrderBill);
    }

    /**
     * Sets the row's visibility. The click handler is replaced only when the row is shown and the
     * listener is non-null, so a call with isShow false or a null listener keeps any handler set
     * earlier. Returns this for chaining.
     */
    public ModalSpendingTransactionsOrder showModalButtonOrderDetailization(boolean isShow, KitClickListener clickListener) {
        visible(rowOrderDetailization, isShow);

        if (isShow && clickListener != null) {
            rowOrderDetailization.setOnClickListener(view1 -> {
                trackClick(getResString(R.string.spending_tracker_entity_name_modal_transactions_order_detail));
                clickListener.click();

                // Hiding happens after the listener runs, so a listener that throws leaves the
                // modal open.
                hide();
            });
        }

        return this;
    }

    public ModalSpendingTransactionsOrder showModalButtonOrderBill(boolean isShow, KitClickListener clickListener) {
        visible(rowOrderBill, isShow);

        if (isShow && clickListener != null) {
            rowOrderBill.setOnClickListener(view1 -> {
                trackClick(getResString(R.string.spending_tracker_entity_name_modal_transactions_order_bill));
                clickListener.click();

                hide();
            });
        }

        return this;
    }

    /**
     * Every click shares one entity id, name and type read from resources; only the name of the
     * clicked element varies.
     */
    private void trackClick(String trackName) {
        tracker.trackClick(
                trackName,
                getResString(R.string.spending_tracker_entity_id_modal_transactions_order),
                getResString(R.string.spending_tracker_entity_name_modal_transactions_order),
                getResString(R.string.spending_tracker_entity_type_modal));
    }

    private void trackEntity() {
        tracker.trackEntity(
                getResString(R.string.spending_tracker_entity_id_modal_transactions_order),
                getResString(R.string.spending_tracker_entity_name_modal_transactions_order),
                getResString(R.string.spending_tracker_entity_type_modal));
    }

    /**
     * The view is tracked after super.show returns, so each show call logs exactly one entity
     * event.
     */
    @Override
    public void show() {
        super.show();

        trackEntity();
    }
}
