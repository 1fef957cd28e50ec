/*
 * Renames the list header button to the search-results "more" button locator ID.
 */
package ru.quararo.services.di.ui.locators;

import android.view.View;

import ru.quararo.services.R;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;

public class BlockServicesSearchListHeaderButtonLocatorsInjector implements LocatorsInjector {
    @Override
    public void inject(View contentView) {
        View button = contentView.findViewById(R.id.list_header_button);

        // A header without this button is left unchanged.
        if (button != null)
            button.setId(R.id.locator_services_screen_search_list_searchresult_button_more);
    }
}
