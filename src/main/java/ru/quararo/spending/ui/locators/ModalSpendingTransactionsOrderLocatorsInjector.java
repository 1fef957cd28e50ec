/*
 * Changes the view ids of the two rows in the transactions-order modal to locator ids. It picks
 * the writeoffs set or the deposits set from a flag, which must be set before inject runs.
 */
package ru.quararo.spending.ui.locators;

import android.view.View;

import javax.inject.Inject;

import ru.quararo.spending.R;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;

public class ModalSpendingTransactionsOrderLocatorsInjector implements LocatorsInjector {

    /**
     * Defaults to false, so without a setter call the deposits locator ids are used.
     */
    private boolean isTransactionTypeSpend;

    @Inject
    public ModalSpendingTransactionsOrderLocatorsInjector() {
    }

    @Override
    public void inject(View contentView) {
        View rowOrderDetailization = contentView.findViewById(R.id.rowOrderDetailization);
        View rowOrderBill = contentView.findViewById(R.id.rowOrderBill);

        // A row missing from the layout is skipped. Once a row's id is changed, findViewById with
        // the original id no longer finds it, so a second inject call leaves both rows unchanged.
        if (rowOrderDetailization != null) {
            rowOrderDetailization.setId(isTransactionTypeSpend
                    ? R.id.locator_expenses_screen_writeoffs_modal_item_detalization
                    : R.id.locator_expenses_screen_deposits_modal_item_detalization);
        }
        if (rowOrderBill != null) {
            rowOrderBill.setId(isTransactionTypeSpend
                    ? R.id.locator_expenses_screen_writeoffs_modal_item_billorder
                    : R.id.locator_expenses_screen_deposits_modal_item_billorder);
        }
    }

    public void setIsTransactionTypeSpend(boolean isTransactionTypeSpend) {
        this.isTransactionTypeSpend = isTransactionTypeSpend;
    }
}
