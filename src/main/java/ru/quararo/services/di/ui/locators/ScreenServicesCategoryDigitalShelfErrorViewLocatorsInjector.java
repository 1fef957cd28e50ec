/*
 * Renames the digital-shelf error view's primary button to the partners error-stub locator ID.
 */
package ru.quararo.services.di.ui.locators;

import android.view.View;

import ru.quararo.services.R;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;

public class ScreenServicesCategoryDigitalShelfErrorViewLocatorsInjector implements LocatorsInjector {
    @Override
    public void inject(View contentView) {
        View buttonError = contentView.findViewById(R.id.content_view_button_primary);

        // A null lookup result is skipped rather than dereferenced.
        if (buttonError != null)
            buttonError.setId(R.id.locator_services_screen_partners_button_errorstubbutton);
    }
}
