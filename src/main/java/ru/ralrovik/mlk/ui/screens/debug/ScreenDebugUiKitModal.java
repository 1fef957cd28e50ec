/*
 * Builds a debug screen that configures one empty modal from on-screen controls and opens it. init
 * creates the modal before inflating its content, because the content's checkbox listeners and
 * setContent both call the modal. The open button copies the close-button and title settings onto
 * that same modal each time, then shows it and hides the keyboard.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilKeyboard;
import ru.zenbeno.uikit_2_0.modal.ModalEmpty;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitModal extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    /**
     * Created once in init and reused for every open, so lock and back-close choices made inside
     * it persist between openings.
     */
    private ModalEmpty modalExample;

    private CheckBox checkBoxFullScreen;
    private TextView longText;
    private EditText editText;

    private void initModalView(View modalContent) {
        CheckBox checkBoxCloseByBack = modalContent.findViewById(R.id.checkbox_close_by_back);
        // These boxes live inside the modal content, so their changes reach the modal while it is
        // being shown.
        checkBoxCloseByBack.setOnCheckedChangeListener((buttonView, isChecked) -> modalExample.closeByBack(isChecked));
        CheckBox checkBoxLock = modalContent.findViewById(R.id.checkbox_lock);
        checkBoxLock.setOnCheckedChangeListener((buttonView, isChecked) -> modalExample.lock(isChecked));

        longText = modalContent.findViewById(R.id.long_text);

        modalExample.setContent(modalContent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_modal;
    }

    @Override
    protected void init() {
        NavBar navBar = findView(R.id.navbar);

        initNavBar(navBar, R.string.screen_title_debug_ui_kit_modal);

        CheckBox checkBoxShowClose = findView(R.id.checkbox_show_close);

        checkBoxFullScreen = findView(R.id.checkbox_full_screen);

        editText = findView(R.id.edit_text);

        Button buttonOpenModal = findView(R.id.button);
        buttonOpenModal.setOnClickListener(view -> {
            // The controls are re-read on every click, so changes made after init apply on the
            // next open; the full-screen box state is passed to visible for the long text.
            visible(longText, checkBoxFullScreen.isChecked());
            modalExample.showClose(checkBoxShowClose.isChecked());
            modalExample.setTitle(editText.getText().toString());
            modalExample.show();
            editText.clearFocus();
            KitUtilKeyboard.hide(activity);
        });

        modalExample = new ModalEmpty(activity);
        // The close button and title are read from the controls here at init. The open
        // button applies them again on every open.
        modalExample.showClose(checkBoxShowClose.isChecked());
        modalExample.setTitle(editText.getText().toString());

        // The content is inflated without a parent, and initModalView needs modalExample to exist
        // already.
        initModalView(inflate(R.layout.debug_modal_example, null));
    }
}
