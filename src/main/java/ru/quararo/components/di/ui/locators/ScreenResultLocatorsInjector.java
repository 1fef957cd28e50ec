/*
 * Moves a result screen's primary and secondary content buttons onto the screen locator ids target
 * and extra.
 */
package ru.quararo.components.di.ui.locators;

import android.view.View;

import ru.quararo.components.R;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;

public class ScreenResultLocatorsInjector implements LocatorsInjector {
    @Override
    public void inject(View rootView) {
        // Looked up as plain View, so any view type holding these ids is renamed without a cast.
        View primaryButton = rootView.findViewById(R.id.content_view_button_primary);
        View secondaryButton = rootView.findViewById(R.id.content_view_button_secondary);

        // Missing views are skipped. Renamed views drop their old ids, so repeating the call has
        // no effect.
        if (primaryButton != null) {
            primaryButton.setId(R.id.locator_common_screen_result_button_target);
        }
        if (secondaryButton != null) {
            secondaryButton.setId(R.id.locator_common_screen_result_button_extra);
        }
    }
}
