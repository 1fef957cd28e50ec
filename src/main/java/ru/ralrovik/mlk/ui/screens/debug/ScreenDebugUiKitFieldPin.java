/*
 * Debug screen for a PIN field driven by an on-screen keyboard. Keys add to enteredPin, which is
 * capped at four characters, and each change is pushed to the field. When the fourth key produces
 * a value that differs from the default-PIN input, the field shows an error and a notice instead.
 * Picking a theme in the radio group clears the PIN, and the notice color depends on the theme and
 * on whether a full PIN matches.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.fields.FieldPin;
import ru.zenbeno.uikit_2_0.pinKeyboard.PinKeyboard;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitFieldPin extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    private FieldPin fieldPin;
    private RadioButton rbPinThemeDefault;
    private RadioButton rbPinThemeWhite;
    private EditText pinNoticeText;
    private EditText defaultPin;

    /**
     * Holds what the field should display; it is empty at start and after every theme change.
     */
    private String enteredPin = "";

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_field_pin;
    }

    @Override
    protected void init() {
        initNavBar(findView(R.id.navbar), R.string.screen_title_debug_ui_kit_field_pin);
        initPinField();
    }

    private void applyTheme() {

        // The theme is applied first, then both the stored PIN and the field's display are cleared
        // so the two stay in step.
        fieldPin.setTheme(getPinTheme());
        enteredPin = "";
        fieldPin.setPin(enteredPin);
    }

    // 1 for the white theme, 0 for the default one
    private int getPinTheme() {

        return rbPinThemeWhite.isChecked() ? 1 : 0;
    }

    private void initPinField() {
        fieldPin = findView(R.id.field_pin);

        rbPinThemeDefault = findView(R.id.attr_theme_default);
        rbPinThemeWhite = findView(R.id.attr_theme_white);

        pinNoticeText = findView(R.id.attr_text);
        defaultPin = findView(R.id.default_pin);

        PinKeyboard keyboard = findView(R.id.keyboard);
        keyboard.setListener(new PinKeyboard.Listener() {
            @Override
            public void onBackSpace() {
                fieldPin.hideNotice();
                // On an empty PIN the call only hides the notice; without this guard, substring(0,
                // -1) would throw.
                if (enteredPin.length() == 0) {
                    return;
                }
                enteredPin = enteredPin.substring(0, enteredPin.length() - 1);
                fieldPin.setPin(enteredPin);
            }

            @Override
            public void onKey(String value) {
                fieldPin.hideNotice();
                // Keys after the fourth character are ignored, so enteredPin never grows past
                // four.
                if (enteredPin.length() >= 4) {
                    return;
                }

                enteredPin += value;

                // With a default PIN of "1234", typing 1,2,3,5 makes "1235", a mismatch, so the
                // field gets showError(null) plus a notice and setPin is skipped for that key.
                // Typing 1,2,3,4 instead calls setPin("1234").
                if (enteredPin.length() == 4 && !enteredPin.equals(defaultPin.getText().toString())) {
                    fieldPin.showError(null);
                    showNotice();
                } else {
                    fieldPin.setPin(enteredPin);
                }
            }
        });

        RadioGroup rgPinTheme = findView(R.id.attr_theme);
        // Any change of selection in the group reapplies the theme, which also clears the PIN.
        rgPinTheme.setOnCheckedChangeListener((group, checkedId) -> applyTheme());

        findView(R.id.button_hide_notice).setOnClickListener(v -> fieldPin.hideNotice());
        findView(R.id.button_show_notice).setOnClickListener(v -> showNotice());
    }

    private void showNotice() {

        // For an incomplete PIN the notice uses uikit_spb_sky_3 in the default theme. For a full
        // PIN it uses green on a match and fury on a mismatch. In the white theme it is white in
        // every case.
        int noticeColorRes = getPinTheme() == 0 ? R.color.uikit_spb_sky_3 : R.color.uikit_white;

        if (enteredPin.length() == 4) {

            if (enteredPin.equals(defaultPin.getText().toString())) {

                noticeColorRes = getPinTheme() == 0 ? R.color.uikit_green : R.color.uikit_white;
            } else {

                noticeColorRes = getPinTheme() == 0 ? R.color.uikit_fury : R.color.uikit_white;
            }
        }

        fieldPin.showNotice(pinNoticeText.getText().toString(), noticeColorRes);
    }
}
