/*
 * Gives the search field and its clear icon their own locator IDs on the main services screen.
 */
package ru.quararo.services.di.ui.locators;

import android.view.View;

import ru.quararo.services.R;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;

public class BlockServicesSearchLocatorsInjector implements LocatorsInjector {
    @Override
    public void inject(View contentView) {
        View edit = contentView.findViewById(R.id.edit);
        View buttonClose = contentView.findViewById(R.id.clear_icon);

        // Each view is checked on its own, so a missing view does not stop the other one from
        // being renamed.
        if (edit != null)
            edit.setId(R.id.locator_services_screen_main_edit_search);

        if (buttonClose != null)
            buttonClose.setId(R.id.locator_services_screen_main_edit_search_button_close);
    }
}
