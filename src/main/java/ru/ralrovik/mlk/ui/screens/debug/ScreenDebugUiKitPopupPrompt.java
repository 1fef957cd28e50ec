/*
 * A debug screen for PopupPrompt, where the user types a title, subtitle, button captions and
 * input text, picks one or two buttons, and toggles validation and the close button. Each press of
 * the show button runs showDialog, which rebuilds both a one-button and a two-button prompt from
 * the form, applies the same settings to both, and shows only the one chosen in the radio group.
 * The two prompt fields hold the latest instances so that onDestroy can dismiss them; they stay
 * null until the first press, which is why onDestroy checks them.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.widget.CheckBox;
import android.widget.EditText;

import ru.quararo.components.di.ui.locators.PopupPromptLocatorsInjector;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.popup.PopupPrompt;
import ru.zenbeno.uikit_2_0.radio_button.RadioButtonGroup;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitPopupPrompt extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    /**
     * Created once in init and handed to every prompt built later, so each press reuses the same
     * toast callbacks.
     */
    private KitClickListener mainClickListener, secondaryClickListener;
    private RadioButtonGroup<Integer> numberOfButtons;

    private PopupPrompt popupPromptWithOneButton;
    private PopupPrompt popupPromptWithTwoButtons;

    private EditText editTitle;
    private EditText editSubTitle;
    private EditText editMain;
    private EditText editSecondary;
    private EditText editInputText;
    private CheckBox cbValidate;
    private CheckBox checkboxShowButtonClose;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_popup_prompt;
    }

    @Override
    protected void init() {
        initNavBar(findView(R.id.navbar), R.string.screen_title_debug_ui_kit_popup_prompt);

        mainClickListener = () -> toast("Main button");
        secondaryClickListener = () -> toast("Secondary button");

        findView(R.id.showPopupPrompt).setOnClickListener(v -> showDialog());

        numberOfButtons = findView(R.id.numberOfButtons);
        // The values 0 and 1 given here are the only cases the switch in showDialog handles; an
        // item with any other value would build both prompts but show neither.
        numberOfButtons.addItem("1 button", true, 0);
        numberOfButtons.addItem("2 buttons", 1);

        editTitle = findView(R.id.editTitle);
        editSubTitle = findView(R.id.editSubTitle);
        editMain = findView(R.id.editMainTitle);
        editSecondary = findView(R.id.editSecondatyTitle);
        editInputText = findView(R.id.editInputText);
        cbValidate = findView(R.id.cbValidate);
        checkboxShowButtonClose = findView(R.id.checkboxShowButtonClose);
    }

    private String getText(EditText editText) {
        return editText.getText() != null ? editText.getText().toString() : "";
    }

    private void showDialog() {
        String title = getText(editTitle);
        String subtitle = getText(editSubTitle);
        String first = getText(editMain);
        String second = getText(editSecondary);
        String text = getText(editInputText);

        // Both prompts start with caption string resources for their buttons; whichever prompt is
        // shown has these replaced by the typed captions in the switch below.
        popupPromptWithOneButton = new PopupPrompt(activity, new PopupPromptLocatorsInjector())
                .setInputHint(R.string.debug_design_popup_input_hint)
                .setButtonMain(R.string.debug_design_popup_main_button_title, mainClickListener);
        popupPromptWithTwoButtons = new PopupPrompt(activity, new PopupPromptLocatorsInjector())
                .setInputHint(R.string.debug_design_popup_input_hint)
                .setButtonMain(R.string.debug_design_popup_main_button_title, mainClickListener)
                .setButtonSecondary(R.string.debug_design_popup_secondary_button_title, secondaryClickListener);

        // Title, subtitle, input text and input type are applied identically to both prompts, so
        // the radio choice affects only the number of buttons.
        popupPromptWithOneButton.setPopupTitle(title)
                .setPopupSubTitle(subtitle)
                .setInputText(text);
        popupPromptWithOneButton.getInput().setTypeName();

        popupPromptWithTwoButtons.setPopupTitle(title)
                .setPopupSubTitle(subtitle)
                .setInputText(text);
        popupPromptWithTwoButtons.getInput().setTypeName();

        // Validation gating is added only when the box is checked; leaving it unchecked needs no
        // reset because both prompts are fresh instances on each press.
        if (cbValidate.isChecked()) {
            popupPromptWithOneButton.enableMainButtonByValidationSuccess();
            popupPromptWithTwoButtons.enableMainButtonByValidationSuccess();
        }

        popupPromptWithOneButton.showButtonClose(checkboxShowButtonClose.isChecked());
        popupPromptWithTwoButtons.showButtonClose(checkboxShowButtonClose.isChecked());


        // With value 0 the one-button prompt gets the typed main caption and is shown; with value
        // 1 the two-button prompt also gets the typed secondary caption. The prompt not chosen is
        // built but never shown.
        switch (numberOfButtons.getSelectedItem()) {
            case 0:
                popupPromptWithOneButton.setButtonMain(first, mainClickListener).show();
                break;
            case 1:
                popupPromptWithTwoButtons.setButtonMain(first, mainClickListener)
                        .setButtonSecondary(second, secondaryClickListener)
                        .show();
                break;
        }
    }

    /**
     * Both fields are null until showDialog first runs, so they are checked before dismissing.
     */
    @Override
    public void onDestroy() {
        if (popupPromptWithOneButton != null) {
            popupPromptWithOneButton.dismiss();
        }
        if (popupPromptWithTwoButtons != null) {
            popupPromptWithTwoButtons.dismiss();
        }
        super.onDestroy();
    }
}
