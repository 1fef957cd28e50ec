/*
 * Replaces the ids of the gender modal's close view and items view with locator ids; a view that
 * is absent is left alone.
 */
package ru.quararo.profile.di.ui.locators;

import android.view.View;

import ru.quararo.profile.R;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;

public class ModalSelectGenderProfileLocatorsInjector implements LocatorsInjector {

    @Override
    public void inject(View wrapperView) {

        //Locator
        View close = wrapperView.findViewById(R.id.close);
        View btn1 = wrapperView.findViewById(R.id.items);

        // setId overwrites the id, so code still searching by the original ids will not find these
        // views after inject.
        if (close != null)
            close.setId(R.id.locator_profile_screen_main_modal_gender_button_close);
        if (btn1 != null)
            btn1.setId(R.id.locator_profile_screen_main_modal_gender_button_selectgender);
    }
}
