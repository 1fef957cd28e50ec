/*
 * Renames the close zone, close button and primary button of a data-not-matched modal to
 * profile-update locator IDs; which ID the primary button gets depends on a flag fixed at
 * construction.
 */
package ru.ralrovik.mlk.di.ui.locators.modal;

import android.view.View;

import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;
import ru.ralrovik.mlk.R;

public class ModalResultProfileUpdateNotMatchedLocatorsInjector implements LocatorsInjector {

    /**
     * true maps the primary button to the chat locator; false maps it to the salons locator.
     */
    private final boolean isShowChat;

    public ModalResultProfileUpdateNotMatchedLocatorsInjector(boolean isShowChat) {
        this.isShowChat = isShowChat;
    }

    @Override
    public void inject(View view) {
        View offset = view.findViewById(R.id.offset);
        View close = view.findViewById(R.id.close);
        View button = view.findViewById(R.id.content_view_button_primary);
        // Missing views are skipped one by one, so a partial layout still has the views it does
        // contain renamed.
        if (offset != null) {
            offset.setId(R.id.locator_profileupdate_screen_main_modal_datanotmatched_closezone);
        }
        if (close != null) {
            close.setId(R.id.locator_profileupdate_screen_main_modal_datanotmatched_button_close);
        }
        if (button != null) {
            button.setId(isShowChat ?
                R.id.locator_profileupdate_screen_main_modal_datanotmatched_button_chat :
                R.id.locator_profileupdate_screen_main_modal_datanotmatched_button_salons);
        }
    }
}
