/*
 * Gives the close control and the items view of a modal fixed locator ids by replacing their ids
 * in place, leaving the tree untouched when either view is absent.
 */
package ru.quararo.spending.di.ui.locators;

import android.view.View;

import ru.quararo.spending.R;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;

public class ModalSelectSpendingBillFormatLocatorsInjector implements LocatorsInjector {

    @Override
    public void inject(View view) {
        View close = view.findViewById(R.id.close);
        View items = view.findViewById(R.id.items);

        if (close != null) close.setId(R.id.locator_expenses_screen_billorder_modal_formats_button_close);
        if (items != null) items.setId(R.id.locator_expenses_screen_billorder_modal_formats_list_formats);
    }
}
