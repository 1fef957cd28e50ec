/*
 * Renames the tab layout to the connected screen's service-category list locator ID.
 */
package ru.quararo.services.di.ui.locators;

import android.view.View;

import ru.quararo.services.R;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;

public class ScreenServicesCurrentTabsLocatorsInjector implements LocatorsInjector {
    @Override
    public void inject(View contentView) {
        View category = contentView.findViewById(R.id.tablayout);

        // Layouts without a tablayout view are left unchanged.
        if (category != null)
            category.setId(R.id.locator_services_screen_connected_list_services_list_categories);
    }
}
