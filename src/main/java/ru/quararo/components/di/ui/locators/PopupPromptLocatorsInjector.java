/*
 * Moves a prompt popup's two buttons, main and secondary, onto dialog locator ids 1 and 2.
 */
package ru.quararo.components.di.ui.locators;

import android.view.View;

import ru.quararo.components.R;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;

public class PopupPromptLocatorsInjector implements LocatorsInjector {
    @Override
    public void inject(View rootView) {
        Button mainButton = rootView.findViewById(R.id.mainButton);
        Button secondaryButton = rootView.findViewById(R.id.secondaryButton);

        // There is no extra button here, so locator id 3 is never assigned. A missing button is
        // skipped, and a repeated call finds nothing left to rename.
        if (mainButton != null) {
            mainButton.setId(R.id.locator_common_dialog_alert_button_1);
        }
        if (secondaryButton != null) {
            secondaryButton.setId(R.id.locator_common_dialog_alert_button_2);
        }
    }
}
