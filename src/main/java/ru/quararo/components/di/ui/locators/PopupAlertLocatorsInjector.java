/*
 * Gives the main, secondary and extra buttons of an alert popup fixed locator ids, numbered 1 to
 * 3, so the buttons can later be found by those ids.
 */
package ru.quararo.components.di.ui.locators;

import android.view.View;

import ru.quararo.components.R;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;

public class PopupAlertLocatorsInjector implements LocatorsInjector {
    @Override
    public void inject(View rootView) {
        Button mainButton = rootView.findViewById(R.id.mainButton);
        Button secondaryButton = rootView.findViewById(R.id.secondaryButton);
        Button extraButton = rootView.findViewById(R.id.extraButton);

        // A button absent from the layout is skipped. After renaming, lookups by the old id miss
        // the view, so a second inject call on the same root changes nothing.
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
