/*
 * Gives the header close button and the main button of the personal balance popup their locator
 * IDs.
 */
package ru.ralrovik.mlk.di.ui.locators;

import android.view.View;

import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;
import ru.ralrovik.mlk.R;

public class PopupBalancePersonalLocatorsInjector implements LocatorsInjector {
    @Override
    public void inject(View contentView) {
        // The close button is searched only inside the header view, so the header must be present.
        View close = contentView.findViewById(R.id.header).findViewById(R.id.close);
        View target = contentView.findViewById(R.id.button);

        if (close != null) close.setId(R.id.locator_cellular_screen_main_modal_personal_button_close);
        if (target != null) target.setId(R.id.locator_cellular_screen_main_modal_personal_button_target);
    }
}
