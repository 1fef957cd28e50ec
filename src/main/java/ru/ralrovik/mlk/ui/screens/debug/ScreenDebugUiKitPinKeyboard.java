/*
 * Debug screen pairing a PinKeyboard with a FieldPin: keyboard callbacks edit the currentPin
 * string, capped at four characters, and push it to the field after each change. Two switches
 * toggle a biometry action on the keyboard and a green theme across the container, field and
 * keyboard. The keyboard listener refers to field and the theme listener to container before init
 * assigns them, which works because both are read only when the user acts.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.zenbeno.uikit_2_0.fields.FieldPin;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.zenbeno.uikit_2_0.pinKeyboard.PinKeyboard;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitPinKeyboard extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    private View container;
    private PinKeyboard keyboard;
    private FieldPin field;

    /**
     * Single source of the entered digits; the field only displays what setPin last received.
     */
    private String currentPin = "";

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_pin_keyboard;
    }

    @Override
    protected void init() {
        initNavBar((NavBar) findView(R.id.navbar), R.string.screen_title_debug_ui_kit_pin_keyboard);

        initKeyboard();
        initSwitcherBiometry();
        initSwitcherTheme();
        initFieldPin();

        container = findView(R.id.container);
    }

    private void initFieldPin() {
        field = findView(R.id.field_pin);
        field.setPin(currentPin);
    }

    private void initKeyboard() {
        keyboard = findView(R.id.pin_keyboard);
        keyboard.setListener(new PinKeyboard.Listener() {

            @Override
            public void onBackSpace() {
                // Backspace on an empty pin does nothing.
                if (currentPin.length() > 0) {
                    currentPin = currentPin.substring(0, currentPin.length() - 1);
                    field.setPin(currentPin);
                }
            }

            @Override
            public void onKey(String key) {
                // Keys past the fourth are dropped: "123" plus "4" gives "1234", and a following
                // "5" is ignored.
                if (currentPin.length() < 4) {
                    currentPin = currentPin + key;
                    field.setPin(currentPin);
                }
            }
        });
    }

    private void initSwitcherBiometry() {
        SwitchCompat switcher = findView(R.id.switcher_biometry);
        switcher.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Passes an empty action when the switch is on and null when it is off.
            keyboard.showBiometry(isChecked ? () -> {
            } : null);
        });
    }

    private void initSwitcherTheme() {
        SwitchCompat switcher = findView(R.id.switcher_theme);
        switcher.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Clears the stored pin so the next key press starts from an empty string, and applies
            // theme 1 when checked, otherwise 0.
            currentPin = "";
            container.setBackgroundColor(KitUtilResources.getColor(isChecked ? R.color.uikit_green : R.color.uikit_background, getContext()));
            field.setTheme(isChecked ? 1 : 0);
            keyboard.setTheme(isChecked ? 1 : 0);
        });
    }
}
