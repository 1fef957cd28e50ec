/*
 * Gives three views of the data-not-matched modal fixed locator ids by overwriting their layout
 * ids. The primary button's id depends on the flag passed at construction.
 */
package ru.quararo.personalData.di.ui.locators;

import android.view.View;

import ru.quararo.personalData.R;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;

public class ModalResultPersonalDataUpdateNotMatchedLocatorsInjector implements LocatorsInjector {

    private final boolean isShowChat;

    public ModalResultPersonalDataUpdateNotMatchedLocatorsInjector(boolean isShowChat) {
        this.isShowChat = isShowChat;
    }

    @Override
    public void inject(View rootView) {

        View offsetView = rootView.findViewById(R.id.offset);
        View closeView = rootView.findViewById(R.id.close);
        View buttonSubmit = rootView.findViewById(R.id.content_view_button_primary);

        // Each lookup can return null when the view is absent from the tree, and that view is then
        // skipped. Since setId replaces the original ids, a second inject on the same tree finds
        // none of them and changes nothing.
        if (offsetView != null) {
            offsetView.setId(R.id.locator_profileupdate_screen_main_modal_datanotmatched_closezone);
        }

        if (closeView != null) {
            closeView.setId(R.id.locator_profileupdate_screen_main_modal_datanotmatched_button_close);
        }

        if (buttonSubmit != null) {
            // True gives the chat locator id, false the salons one, so one layout button is told
            // apart by what it leads to.
            buttonSubmit.setId(isShowChat ? R.id.locator_profileupdate_screen_main_modal_datanotmatched_button_chat : R.id.locator_profileupdate_screen_main_modal_datanotmatched_button_salons);
        }
    }
}
