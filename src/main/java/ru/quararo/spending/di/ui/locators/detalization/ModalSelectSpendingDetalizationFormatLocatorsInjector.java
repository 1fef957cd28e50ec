/*
 * Renames the close control and the items view of a detalization format modal to locator ids;
 * either rename is skipped when findViewById returns null for that view.
 */
package ru.quararo.spending.di.ui.locators.detalization;

import android.view.View;

import ru.quararo.spending.R;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;

public class ModalSelectSpendingDetalizationFormatLocatorsInjector implements LocatorsInjector {

    @Override
    public void inject(View view) {
        View close = view.findViewById(R.id.close);
        View items = view.findViewById(R.id.items);

        if (close != null) close.setId(R.id.locator_expenses_screen_detalization_modal_formats_button_close);
        if (items != null) items.setId(R.id.locator_expenses_screen_detalization_modal_formats_item_selectformat);
    }
}
