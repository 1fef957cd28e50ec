/*
 * Renames the error view's primary content button to the main services screen's error-stub locator
 * ID.
 */
package ru.quararo.services.di.ui.locators;

import android.view.View;

import ru.quararo.services.R;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;

public class BlockServicesMainErrorViewLocatorsInjector implements LocatorsInjector {
    @Override
    public void inject(View contentView) {
        View errorView = contentView.findViewById(R.id.content_view_button_primary);

        // When the button is missing the call does nothing, so layouts without it are tolerated.
        if (errorView != null)
            errorView.setId(R.id.locator_services_screen_main_button_errorstub);
    }
}
