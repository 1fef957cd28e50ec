/*
 * Renames the tooltip's close button to the connected screen's popup close locator ID.
 */
package ru.quararo.services.di.ui.locators;

import android.view.View;

import ru.quararo.services.R;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;

public class ScreenServicesCurrentTooltipLocatorsInjector implements LocatorsInjector {
    @Override
    public void inject(View contentView) {
        View buttonClose = contentView.findViewById(R.id.close);

        // A tooltip without a close view is left unchanged.
        if (buttonClose != null)
            buttonClose.setId(R.id.locator_services_screen_connected_popup_tooltip_button_close);
    }
}
