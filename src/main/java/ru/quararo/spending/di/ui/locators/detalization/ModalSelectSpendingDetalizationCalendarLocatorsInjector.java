/*
 * Assigns calendar-modal locator ids to the close control and the confirm button; each rename
 * happens only if its view is found.
 */
package ru.quararo.spending.di.ui.locators.detalization;

import android.view.View;

import ru.quararo.spending.R;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;

public class ModalSelectSpendingDetalizationCalendarLocatorsInjector implements LocatorsInjector {

    @Override
    public void inject(View view) {
        View close = view.findViewById(R.id.close);
        // The variable named items holds the confirm button, which receives the select locator.
        View items = view.findViewById(R.id.buttonConfirm);

        if (close != null) close.setId(R.id.locator_expenses_screen_detalization_modal_calendar_button_close);
        if (items != null) items.setId(R.id.locator_expenses_screen_detalization_modal_calendar_button_select);
    }
}
