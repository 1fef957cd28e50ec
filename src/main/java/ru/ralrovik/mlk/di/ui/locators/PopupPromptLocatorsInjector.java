/*
 * Renames a prompt popup's main and secondary buttons to the same locator IDs the alert popup uses
 * for its first two buttons.
 */
package ru.ralrovik.mlk.di.ui.locators;

import android.view.View;

import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;
import ru.ralrovik.mlk.R;

public class PopupPromptLocatorsInjector implements LocatorsInjector {

    @Override
    public void inject(View view) {
        Button button1 = view.findViewById(R.id.mainButton);
        Button button2 = view.findViewById(R.id.secondaryButton);
        // Either button may be absent, in which case it is left alone.
        if (button1 != null) {
            button1.setId(R.id.locator_common_dialog_alert_button_1);
        }
        if (button2 != null) {
            button2.setId(R.id.locator_common_dialog_alert_button_2);
        }
    }
}
