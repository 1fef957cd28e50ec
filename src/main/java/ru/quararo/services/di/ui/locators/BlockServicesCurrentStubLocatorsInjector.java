/*
 * Renames the stub's primary content button to a locator ID for the connected-services screen.
 */
package ru.quararo.services.di.ui.locators;

import android.view.View;

import ru.quararo.services.R;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;

public class BlockServicesCurrentStubLocatorsInjector implements LocatorsInjector {
    @Override
    public void inject(View contentView) {
        View buttonStub = contentView.findViewById(R.id.content_view_button_primary);

        // If the layout lacks that button, nothing changes and no exception is thrown.
        if (buttonStub != null)
            buttonStub.setId(R.id.locator_services_screen_connected_button_noservicesstubbutton);
    }
}
