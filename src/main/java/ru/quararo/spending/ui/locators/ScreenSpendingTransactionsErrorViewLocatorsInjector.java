/*
 * Gives the primary button of the transactions error view a locator id. It picks the writeoffs id
 * or the deposits id from a flag the caller sets beforehand.
 */
package ru.quararo.spending.ui.locators;

import android.view.View;

import javax.inject.Inject;

import ru.quararo.spending.R;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;

public class ScreenSpendingTransactionsErrorViewLocatorsInjector implements LocatorsInjector {

    /**
     * False by default, which selects the deposits button id.
     */
    private boolean isTransactionTypeSpend;

    @Inject
    public ScreenSpendingTransactionsErrorViewLocatorsInjector() {
    }

    @Override
    public void inject(View contentView) {
        View buttonUpdate = contentView.findViewById(R.id.content_view_button_primary);

        // Views without the button are skipped. After the rename the original id no longer
        // matches, so calling inject again changes nothing.
        if (buttonUpdate != null) {
            buttonUpdate.setId(isTransactionTypeSpend
                    ? R.id.locator_expenses_screen_writeoffs_button_update
                    : R.id.locator_expenses_screen_deposits_button_update);
        }
    }

    public void setIsTransactionTypeSpend(boolean isTransactionTypeSpend) {
        this.isTransactionTypeSpend = isTransactionTypeSpend;
    }
}
