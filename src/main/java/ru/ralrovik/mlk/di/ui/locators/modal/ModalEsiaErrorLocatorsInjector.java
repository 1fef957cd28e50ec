/*
 * Assigns locator IDs to the close button, to the offset area acting as a close zone, and to the
 * primary button of this error modal. A view that is not found is skipped.
 */
package ru.ralrovik.mlk.di.ui.locators.modal;

import android.view.View;

import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;
import ru.ralrovik.mlk.R;

public class ModalEsiaErrorLocatorsInjector implements LocatorsInjector {

    @Override
    public void inject(View v) {
        View close = v.findViewById(R.id.close);
        View offset = v.findViewById(R.id.offset);
        View button = v.findViewById(R.id.content_view_button_primary);

        if (offset != null) offset.setId( R.id.locator_profileupdate_screen_main_modal_esiaunavailable_closezone);
        if (close != null) close.setId( R.id.locator_profileupdate_screen_main_modal_esiaunavailable_button_close);
        if (button != null) button.setId(R.id.locator_profileupdate_screen_main_modal_esiaunavailable_button_esia);
    }
}
