/*
 * Debug screen that builds three PopupAlert instances once in init, with one, two and three
 * buttons, each carrying an icon and toast listeners. On the show button it copies title,
 * subtitle, close-button visibility and button labels from the form, then shows the popup picked
 * in the radio group, whose values 0, 1 and 2 select the one, two and three button variant.
 * onDestroy dismisses all three before the base class tears the screen down.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.widget.CheckBox;
import android.widget.EditText;

import ru.quararo.components.di.ui.locators.PopupAlertLocatorsInjector;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.zenbeno.uikit_2_0.popup.PopupAlert;
import ru.zenbeno.uikit_2_0.radio_button.RadioButtonGroup;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitPopupAlert extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    private PopupAlert popupAlertWithOneButton;
    private PopupAlert popupAlertWithTwoButtons;
    private PopupAlert popupAlertWithThreeButton;
    /**
     * Kept as fields so showDialog can pass the same listeners again when it replaces the button
     * labels.
     */
    private KitClickListener mainClickListener;
    private KitClickListener secondaryClickListener;
    private KitClickListener extraClickListener;

    private RadioButtonGroup<Integer> numberOfButtons;
    private EditText editTitle;
    private EditText editSubTitle;
    private EditText editMain;
    private EditText editSecondary;
    private EditText editExtra;
    private CheckBox checkboxShowButtonClose;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_popup_alert;
    }

    @Override
    protected void init() {
        initNavBar((NavBar) findView(R.id.navbar), R.string.screen_title_debug_ui_kit_popup_alert);
        mainClickListener = () -> toast("Main button");
        secondaryClickListener = () -> toast("Secondary button");
        extraClickListener = () -> toast("Extra button");

        // The button labels set here from resources are replaced by the edit-field text each time
        // the popup is shown.
        popupAlertWithOneButton = new PopupAlert(activity, new PopupAlertLocatorsInjector())
                .setButtonMain(R.string.debug_design_popup_main_button_title, mainClickListener)
                .setIcon(R.drawable.ic_check_circle);
        popupAlertWithTwoButtons = new PopupAlert(activity, new PopupAlertLocatorsInjector())
                .setButtonMain(R.string.debug_design_popup_main_button_title, mainClickListener)
                .setButtonSecondary(R.string.debug_design_popup_secondary_button_title, secondaryClickListener)
                .setIcon(R.drawable.ic_check_circle);
        popupAlertWithThreeButton = new PopupAlert(activity, new PopupAlertLocatorsInjector())
                .setButtonMain(R.string.debug_design_popup_main_button_title, mainClickListener)
                .setButtonSecondary(R.string.debug_design_popup_secondary_button_title, secondaryClickListener)
                .setButtonExtra(R.string.debug_design_popup_extra_button_title, extraClickListener)
                .setIcon(R.drawable.ic_check_circle);


        findView(R.id.showPopupAlert).setOnClickListener(v -> {
            showDialog();
        });

        // getSelectedItem returns the Integer attached to the chosen item, here 0, 1 or 2, and
        // showDialog switches on that value.
        numberOfButtons = findView(R.id.numberOfButtons);
        numberOfButtons.addItem("1 button", true, 0);
        numberOfButtons.addItem("2 buttons", 1);
        numberOfButtons.addItem("3 buttons", 2);
        editTitle = findView(R.id.editTitle);
        editSubTitle = findView(R.id.editSubTitle);
        editMain = findView(R.id.editMainTitle);
        editSecondary = findView(R.id.editSecondatyTitle);
        editExtra = findView(R.id.editExtraTitle);
        checkboxShowButtonClose = findView(R.id.checkboxShowButtonClose);
    }

    private void showDialog() {
        // Empty fields and null Editables both become "", so every popup gets a non-null string.
        String title = getText(editTitle);
        String subTitle = getText(editSubTitle);
        String mainTirle = getText(editMain);
        String secondaryTitle = getText(editSecondary);
        String extraTitle = getText(editExtra);

        // Title, subtitle and close button are set on all three popups, not only the one about to
        // be shown, so switching the radio needs no extra update.
        popupAlertWithOneButton.setPopupTitle(title)
                .setPopupSubTitle(subTitle);
        popupAlertWithTwoButtons.setPopupTitle(title)
                .setPopupSubTitle(subTitle);
        popupAlertWithThreeButton.setPopupTitle(title)
                .setPopupSubTitle(subTitle);

        popupAlertWithOneButton.showButtonClose(checkboxShowButtonClose.isChecked());
        popupAlertWithTwoButtons.showButtonClose(checkboxShowButtonClose.isChecked());
        popupAlertWithThreeButton.showButtonClose(checkboxShowButtonClose.isChecked());

        // Any value other than 0, 1 or 2 matches no case, and then no popup is shown.
        switch (numberOfButtons.getSelectedItem()) {
            case 0:
                popupAlertWithOneButton.setButtonMain(mainTirle, mainClickListener)
                        .show();
                break;
            case 1:
                popupAlertWithTwoButtons.setButtonMain(mainTirle, mainClickListener)
                        .setButtonSecondary(secondaryTitle, secondaryClickListener)
                        .show();
                break;
            case 2:
                popupAlertWithThreeButton.setButtonMain(mainTirle, mainClickListener)
                        .setButtonSecondary(secondaryTitle, secondaryClickListener)
                        .setButtonExtra(extraTitle, extraClickListener)
                        .show();
                break;
        }
    }

    private String getText(EditText editText) {
        return editText.getText() != null ? editText.getText().toString() : "";
    }

    /**
     * The popup fields stay null until init runs, hence the null checks before dismiss.
     */
    @Override
    public void onDestroy() {
        if (popupAlertWithOneButton != null) {
            popupAlertWithOneButton.dismiss();
        }
        if (popupAlertWithTwoButtons != null) {
            popupAlertWithTwoButtons.dismiss();
        }
        if (popupAlertWithThreeButton != null) {
            popupAlertWithThreeButton.dismiss();
        }
        // Popups are dismissed first, and only then does the base class finish destroying the
        // screen.
        super.onDestroy();
    }
}
