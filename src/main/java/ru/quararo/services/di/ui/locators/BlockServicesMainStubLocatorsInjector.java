/*
 * Renames the stub's primary content button to the main screen's b2bstub locator ID.
 */
package ru.quararo.services.di.ui.locators;

import android.view.View;

import ru.quararo.services.R;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;

public class BlockServicesMainStubLocatorsInjector implements LocatorsInjector {
    @Override
    public void inject(View contentView) {
        View buttonStub = contentView.findViewById(R.id.content_view_button_primary);

        // After setId, looking up content_view_button_primary in this view no longer finds this
        // button.
        if (buttonStub != null)
            buttonStub.setId(R.id.locator_services_screen_main_button_b2bstub);
    }
}
