/*
 * Renames the common-category error view's primary button to the b2cservices error-stub locator
 * ID.
 */
package ru.quararo.services.di.ui.locators;

import android.view.View;

import ru.quararo.services.R;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;

public class ScreenServicesCategoryCommonErrorViewLocatorsInjector implements LocatorsInjector {
    @Override
    public void inject(View contentView) {
        View buttonError = contentView.findViewById(R.id.content_view_button_primary);

        // Nothing happens when the button is absent from this view.
        if (buttonError != null)
            buttonError.setId(R.id.locator_services_screen_b2cservices_button_errorstubbutton);
    }
}
