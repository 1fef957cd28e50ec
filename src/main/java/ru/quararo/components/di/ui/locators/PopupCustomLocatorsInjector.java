/*
 * Moves a custom popup's main, secondary and extra buttons onto the shared dialog locator ids 1, 2
 * and 3.
 */
package ru.quararo.components.di.ui.locators;

import android.view.View;

import ru.quararo.components.R;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;

public class PopupCustomLocatorsInjector implements LocatorsInjector {
    @Override
    public void inject(View rootView) {
        // Each found view must be a Button, or the implicit cast in the assignment throws
        // ClassCastException.
        Button mainButton = rootView.findViewById(R.id.mainButton);
        Button secondaryButton = rootView.findViewById(R.id.secondaryButton);
        Button extraButton = rootView.findViewById(R.id.extraButton);

        // Null checks let layouts without some of these buttons pass; renamed views no longer
        // answer to their old ids.
        if (mainButton != null) {
            mainButton.setId(R.id.locator_common_dialog_alert_button_1);
        }
        if (secondaryButton != null) {
            secondaryButton.setId(R.id.locator_common_dialog_alert_button_2);
        }
        if (extraButton != null) {
            extraButton.setId(R.id.locator_common_dialog_alert_button_3);
        }
    }
}
