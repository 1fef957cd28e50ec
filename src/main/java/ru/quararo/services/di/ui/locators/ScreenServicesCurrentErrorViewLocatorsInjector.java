/*
 * Renames the current-services error view's primary button to the connected screen's error-stub
 * locator ID.
 */
package ru.quararo.services.di.ui.locators;

import android.view.View;

import ru.quararo.services.R;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;

public class ScreenServicesCurrentErrorViewLocatorsInjector implements LocatorsInjector {
    @Override
    public void inject(View contentView) {
        View buttonError = contentView.findViewById(R.id.content_view_button_primary);

        // If the button is absent, the view is left untouched.
        if (buttonError != null)
            buttonError.setId(R.id.locator_services_screen_connected_button_errorstubbutton);
    }
}
