/*
 * A debug screen for PopupResult in success or error mode with one, two or three buttons.
 * initPopups builds three popups, one for each button count, with resource captions and the mode
 * read from the radio group; it runs once in init and again on every mode change, replacing all
 * three. showDialog writes the typed title, subtitle, captions and close flag onto the already
 * built popups and shows the one matching the selected button count. onDestroy dismisses whichever
 * instances currently exist.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import ru.quararo.components.di.ui.locators.PopupAlertLocatorsInjector;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.popup.PopupResult;
import ru.zenbeno.uikit_2_0.radio_button.RadioButtonGroup;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitPopupResult extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    /**
     * Assigned in init before initPopups runs, because initPopups passes them to every popup it
     * builds; assigning them later would give the first popups null listeners.
     */
    private KitClickListener mainClickListener, secondaryClickListener, extraClickListener;

    private RadioGroup popupTypes;
    private RadioButton popupTypeSuccess;
    private RadioButtonGroup<Integer> numberOfButtons;

    /**
     * One instance per button count, kept between presses and replaced only when the mode changes.
     */
    private PopupResult popupResultWithOneButton;
    private PopupResult popupResultWithTwoButtons;
    private PopupResult popupResultWithThreeButton;

    private EditText editTitle;
    private EditText editSubTitle;
    private EditText editMain;
    private EditText editSecondary;
    private EditText editExtra;
    private CheckBox checkboxShowButtonClose;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_popup_result;
    }

    @Override
    protected void init() {
        initNavBar(findView(R.id.navbar), R.string.screen_title_debug_ui_kit_popup_result);

        mainClickListener = () -> toast("Main button");
        secondaryClickListener = () -> toast("Secondary button");
        extraClickListener = () -> toast("Extra button");

        findView(R.id.showPopupResult).setOnClickListener(v -> showDialog());

        // The values 0, 1 and 2 are the cases the switch in showDialog handles; the first item
        // passes true.
        numberOfButtons = findView(R.id.numberOfButtons);
        numberOfButtons.addItem("1 button", true, 0);
        numberOfButtons.addItem("2 buttons", 1);
        numberOfButtons.addItem("3 buttons", 2);

        popupTypes = findView(R.id.popup_types);
        popupTypeSuccess = findView(R.id.type_success);

        // The mode is a constructor argument, so changing it means discarding all three popups and
        // building new ones; typed texts are lost only until the next show, which writes them
        // again.
        popupTypes.setOnCheckedChangeListener((group, checkedId) -> initPopups());

        // Must come after popupTypeSuccess is bound, because getPopupType reads it; the edit
        // fields are not needed until showDialog.
        initPopups();

        editTitle = findView(R.id.editTitle);
        editSubTitle = findView(R.id.editSubTitle);
        editMain = findView(R.id.editMainTitle);
        editSecondary = findView(R.id.editSecondatyTitle);
        editExtra = findView(R.id.editExtraTitle);
        checkboxShowButtonClose = findView(R.id.checkboxShowButtonClose);
    }

    /**
     * Anything other than the success button being checked, including no selection at all, maps to
     * ERROR.
     */
    private PopupResult.Mode getPopupType() {
        if (popupTypeSuccess.isChecked()) {
            return PopupResult.Mode.SUCCESS;
        } else {
            return PopupResult.Mode.ERROR;
        }
    }

    /**
     * Each popup gets a fresh PopupAlertLocatorsInjector and resource captions for its buttons;
     * showDialog overwrites those captions with the typed text before showing.
     */
    private void initPopups() {
        popupResultWithOneButton = new PopupResult(activity, getPopupType(), new PopupAlertLocatorsInjector())
                .setButtonMain(R.string.debug_design_popup_main_button_title, mainClickListener);

        popupResultWithTwoButtons = new PopupResult(activity, getPopupType(), new PopupAlertLocatorsInjector())
                .setButtonMain(R.string.debug_design_popup_main_button_title, mainClickListener)
                .setButtonSecondary(R.string.debug_design_popup_secondary_button_title, secondaryClickListener);

        popupResultWithThreeButton = new PopupResult(activity, getPopupType(), new PopupAlertLocatorsInjector())
                .setButtonMain(R.string.debug_design_popup_main_button_title, mainClickListener)
                .setButtonSecondary(R.string.debug_design_popup_secondary_button_title, secondaryClickListener)
                .setButtonExtra(R.string.debug_design_popup_extra_button_title, extraClickListener);
    }

    private String getText(EditText editText) {
        return editText.getText() != null ? editText.getText().toString() : "";
    }

    /**
     * Because the popups are reused across presses, title, subtitle, close flag and captions are
     * written again every time to replace values left from the previous press.
     */
    private void showDialog() {
        String title = getText(editTitle);
        String subtitle = getText(editSubTitle);
        String first = getText(editMain);
        String second = getText(editSecondary);
        String third = getText(editExtra);

        // Title and subtitle go onto all three popups, so a later change of button count shows
        // current text without rereading the form.
        popupResultWithOneButton
                .setPopupTitle(title)
                .setPopupSubTitle(subtitle);

        popupResultWithTwoButtons
                .setPopupTitle(title)
                .setPopupSubTitle(subtitle);

        popupResultWithThreeButton
                .setPopupTitle(title)
                .setPopupSubTitle(subtitle);

        popupResultWithOneButton.showButtonClose(checkboxShowButtonClose.isChecked());
        popupResultWithTwoButtons.showButtonClose(checkboxShowButtonClose.isChecked());
        popupResultWithThreeButton.showButtonClose(checkboxShowButtonClose.isChecked());

        // Only the popup matching the selected value gets the typed captions and is shown; the
        // other two receive just title, subtitle and the close flag.
        switch (numberOfButtons.getSelectedItem()) {
            case 0:
                popupResultWithOneButton.setButtonMain(first, mainClickListener)
                        .show();
                break;
            case 1:
                popupResultWithTwoButtons.setButtonMain(first, mainClickListener)
                        .setButtonSecondary(second, secondaryClickListener)
                        .show();
                break;
            case 2:
                popupResultWithThreeButton.setButtonMain(first, mainClickListener)
                        .setButtonSecondary(second, secondaryClickListener)
                        .setButtonExtra(third, extraClickListener)
                        .show();
                break;
        }
    }

    /**
     * The null checks guard against onDestroy running before init has built the popups.
     */
    @Override
    public void onDestroy() {
        if (popupResultWithOneButton != null) {
            popupResultWithOneButton.dismiss();
        }
        if (popupResultWithTwoButtons != null) {
            popupResultWithTwoButtons.dismiss();
        }
        if (popupResultWithThreeButton != null) {
            popupResultWithThreeButton.dismiss();
        }

        super.onDestroy();
    }
}
