/*
 * Assigns the close zone, the close button and the btnGos button of the profile-update error modal
 * their locator IDs, each only if the lookup finds it.
 */
package ru.ralrovik.mlk.di.ui.locators.modal;

import android.view.View;

import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;
import ru.ralrovik.mlk.R;

public class ModalResultProfileUpdateErrorDefaultLocatorsInjector implements LocatorsInjector {

    @Override
    public void inject(View v) {
        // The offset view serves as the close zone.
        View between = v.findViewById(R.id.offset);
        View close = v.findViewById(R.id.close);
        View gos = v.findViewById(R.id.btnGos);

        if (between != null) between.setId(R.id.locator_profileupdate_screen_main_modal_esiaerror_closezone);
        if (close != null) close.setId( R.id.locator_profileupdate_screen_main_modal_esiaerror_button_close);
        if (gos != null) gos.setId(R.id.locator_profileupdate_screen_main_modal_esiaerror_button_esia);
    }
}
