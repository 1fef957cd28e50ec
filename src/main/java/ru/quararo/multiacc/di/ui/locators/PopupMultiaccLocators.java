/*
 * Gives the view with id rows under the root the locator id for the multi-account popup numbers
 * list; a root without that view is left unchanged.
 */
package ru.quararo.multiacc.di.ui.locators;

import android.view.View;

import ru.quararo.multiacc.R;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;

public class PopupMultiaccLocators implements LocatorsInjector {

    @Override
    public void inject(View rootView) {
        View popupView;

        popupView = rootView.findViewById(R.id.rows);
        if (popupView != null) {
            popupView.setId(R.id.locator_main_popup_multiaccount_list_numbers);
        }
    }
}
