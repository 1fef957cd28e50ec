/*
 * Renames the primary and secondary buttons of a stub content view to fixed locator IDs, so each
 * can be found under those IDs once inject has run on the view.
 */
package ru.ralrovik.mlk.di.ui.locators;

import android.view.View;

import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;
import ru.ralrovik.mlk.R;

public class BlockLoyaltyOffersListStubLocatorsInjector implements LocatorsInjector {

    @Override
    public void inject(View v) {
        View button = v.findViewById(R.id.content_view_button_primary);
        View buttons = v.findViewById(R.id.content_view_button_secondary);
        // Each button is renamed only if found, so a layout lacking either one is left unchanged.
        if (button != null) {
            button.setId(R.id.locator_loyalty_screen_main_view_stub_button_primary);
        }
        if (buttons != null) {
            buttons.setId(R.id.locator_loyalty_screen_main_view_stub_button_text);
        }
    }
}
