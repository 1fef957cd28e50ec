/*
 * Replaces the ids of the result modal's close zone, close button and primary button with locator
 * ids, so lookups by those ids find them. Any of the views missing from the layout is skipped.
 */
package ru.quararo.profile.di.ui.locators;

import android.view.View;

import ru.quararo.profile.R;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;

public class ModalResultProfileLocatorsInjector implements LocatorsInjector {

    private final boolean isShowChat;

    public ModalResultProfileLocatorsInjector(boolean isShowChat) {
        this.isShowChat = isShowChat;
    }

    @Override
    public void inject(View wrapperView) {

        //Locators
        View offset = wrapperView.findViewById(R.id.offset);
        View close = wrapperView.findViewById(R.id.close);
        View btnSave = wrapperView.findViewById(R.id.content_view_button_primary);

        if (offset != null)
            offset.setId(R.id.locator_profile_screen_main_modal_disabled_closezone);
        if (close != null)
            close.setId(R.id.locator_profile_screen_main_modal_disabled_button_close);
        // The primary button gets the chat locator when isShowChat is true, otherwise the salons
        // locator; after this, the original ids no longer find these views.
        if (btnSave != null)
            btnSave.setId(isShowChat ? R.id.locator_profile_screen_main_modal_disabled_button_chat
                    : R.id.locator_profile_screen_main_modal_disabled_button_salons);
    }
}
