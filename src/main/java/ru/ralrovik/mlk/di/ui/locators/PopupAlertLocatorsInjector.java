/*
 * Renames the main, secondary and extra buttons of an alert popup to fixed locator IDs, one per
 * button, so they can be found by those IDs afterwards.
 */
package ru.ralrovik.mlk.di.ui.locators;

import android.view.View;

import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;
import ru.ralrovik.mlk.R;

public class PopupAlertLocatorsInjector implements LocatorsInjector {

    @Override
    public void inject(View view) {
        Button button1 = view.findViewById(R.id.mainButton);
        Button button2 = view.findViewById(R.id.secondaryButton);
        Button button3 = view.findViewById(R.id.extraButton);
        // A missing button is skipped; once renamed, a button is no longer found under its old ID.
        if (button1 != null) {
            button1.setId(R.id.locator_common_dialog_alert_button_1);
        }
        if (button2 != null) {
            button2.setId(R.id.locator_common_dialog_alert_button_2);
        }
        if (button3 != null) {
            button3.setId(R.id.locator_common_dialog_alert_button_3);
        }
    }
}
