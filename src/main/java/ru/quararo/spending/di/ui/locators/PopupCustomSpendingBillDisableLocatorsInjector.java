/*
 * Replaces the ids of a popup's close, primary and outline buttons with locator ids, skipping any
 * button the layout lacks.
 */
package ru.quararo.spending.di.ui.locators;

import android.view.View;

import ru.quararo.spending.R;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;

public class PopupCustomSpendingBillDisableLocatorsInjector implements LocatorsInjector {

    @Override
    public void inject(View view) {
        View close = view.findViewById(R.id.closeButton);
        // The primary button gets the target locator and the outline button gets the cancel
        // locator.
        View confirm = view.findViewById(R.id.popup_custom_primary_button);
        View cancel = view.findViewById(R.id.popup_custom_outline_button);

        if (close != null) close.setId(R.id.locator_expenses_screen_billorder_modal_months_button_close);
        if (confirm != null) confirm.setId(R.id.locator_expenses_screen_billorder_popup_retention_button_target);
        if (cancel != null) cancel.setId(R.id.locator_expenses_screen_billorder_popup_retention_button_cancel);
    }
}
