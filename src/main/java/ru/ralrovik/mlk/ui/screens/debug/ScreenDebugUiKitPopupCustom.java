/*
 * A debug screen that builds a PopupCustom from text typed into five fields plus one checkbox and
 * shows it on demand. init binds the views and wires the show button to showDialog. Each press
 * reads the fields at that moment, so edits made after a popup closes take effect on the next
 * press. A fresh popup is built on every press and kept in no field, and each of its three buttons
 * shows a toast naming itself.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.widget.CheckBox;
import android.widget.EditText;

import ru.quararo.components.di.ui.locators.PopupPromptLocatorsInjector;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.popup.PopupCustom;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitPopupCustom extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    private EditText editTitle;
    private EditText editSubTitle;
    private EditText editPrimaryButton;
    private EditText editOutlineButton;
    private EditText editTextButton;
    private CheckBox checkboxShowButtonClose;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_popup_custom;
    }

    @Override
    protected void init() {
        initNavBar(findView(R.id.navbar), R.string.screen_title_debug_ui_kit_popup_custom);

        findView(R.id.show_popup_custom).setOnClickListener(v -> showDialog());

        editTitle = findView(R.id.popup_custom_edit_title);
        editSubTitle = findView(R.id.popup_custom_edit_subtitle);
        editPrimaryButton = findView(R.id.popup_custom_edit_primary_title);
        editOutlineButton = findView(R.id.popup_custom_edit_outline_title);
        editTextButton = findView(R.id.popup_custom_edit_text_title);
        checkboxShowButtonClose = findView(R.id.checkboxShowButtonClose);

    }

    /**
     * Falls back to an empty string when the field's Editable is null, so callers get a String
     * without their own null check; the EditText itself must already be bound by init.
     */
    private String getText(EditText editText) {
        return editText.getText() != null ? editText.getText().toString() : "";
    }

    /**
     * All field values are read before the popup is built, and the checkbox is read in the same
     * chain, so the popup reflects the form exactly as it was at the press.
     */
    private void showDialog() {
        String title = getText(editTitle);
        String subtitle = getText(editSubTitle);
        String primary = getText(editPrimaryButton);
        String outline = getText(editOutlineButton);
        String text = getText(editTextButton);


        // The image is fixed; only the texts and the close-button flag come from the form.
        new PopupCustom(activity,new PopupPromptLocatorsInjector())
                .setImage(R.drawable.activation_success)
                .setButtonPrimary(primary, () -> toast("Primary button"))
                .setTitleText(title)
                .setSubtitleText(subtitle)
                .setButtonOutline(outline, () -> toast("Outline button"))
                .setButtonText(text, () -> toast("Text button"))
                .showButtonClose(checkboxShowButtonClose.isChecked())
                .show();
    }
}
