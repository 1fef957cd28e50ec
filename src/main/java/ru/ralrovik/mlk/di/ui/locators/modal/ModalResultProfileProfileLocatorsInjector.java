/*
 * Renames a modal's close zone, close button and primary button to profile-modal locator IDs, with
 * the primary button's ID chosen by a flag fixed at construction.
 */
package ru.ralrovik.mlk.di.ui.locators.modal;

import android.view.View;

import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;
import ru.ralrovik.mlk.R;

public class ModalResultProfileProfileLocatorsInjector implements LocatorsInjector {

    /**
     * Fixed per instance; true gives the primary button the chat locator, false gives it the
     * salons locator.
     */
    private final boolean isShowChat;

    public ModalResultProfileProfileLocatorsInjector(boolean isShowChat) {
        this.isShowChat = isShowChat;
    }

    @Override
    public void inject(View view) {
        View offset = view.findViewById(R.id.offset);
        View close = view.findViewById(R.id.close);
        View button = view.findViewById(R.id.content_view_button_primary);
        // Each view is renamed only if found, so a layout that lacks one of them still has the
        // others renamed.
        if (offset != null) {
            offset.setId(R.id.locator_profile_screen_main_modal_disabled_closezone);
        }
        if (close != null) {
            close.setId(R.id.locator_profile_screen_main_modal_disabled_button_close);
        }
        if (button != null) {
            button.setId(isShowChat ?
                R.id.locator_profile_screen_main_modal_disabled_button_chat :
                R.id.locator_profile_screen_main_modal_disabled_button_salons);
        }
    }
}
