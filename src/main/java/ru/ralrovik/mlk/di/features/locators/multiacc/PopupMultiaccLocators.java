/*
 * Retags a popup's rows child with a fixed locator id.
 */
package ru.ralrovik.mlk.di.features.locators.multiacc;

import android.view.View;

import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;
import ru.ralrovik.mlk.R;

public class PopupMultiaccLocators implements LocatorsInjector {

    @Override
    public void inject(View view) {

        View rowsView = view.findViewById(R.id.rows);
        if (rowsView != null) {
            // Once retagged, R.id.rows no longer matches this view, so a repeat inject on the same
            // popup finds nothing to change.
            rowsView.setId(R.id.locator_main_popup_multiaccount_list_numbers);
        }
    }
}
