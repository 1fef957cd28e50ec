/*
 * Renames a result screen's primary and secondary content buttons to the target and extra locator
 * IDs.
 */
package ru.ralrovik.mlk.di.ui.locators;

import android.view.View;

import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;
import ru.ralrovik.mlk.R;

public class ScreenResultLocatorsInjector implements LocatorsInjector {

    @Override
    public void inject(View view) {
        View button1 = view.findViewById(R.id.content_view_button_primary);
        View button2 = view.findViewById(R.id.content_view_button_secondary);
        // The buttons are looked up as plain Views, so any view type under these IDs is renamed;
        // absent ones are skipped.
        if (button1 != null) {
            button1.setId(R.id.locator_common_screen_result_button_target);
        }
        if (button2 != null) {
            button2.setId(R.id.locator_common_screen_result_button_extra);
        }
    }
}
