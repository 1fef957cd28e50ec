/*
 * A key listener that lets only digits and dots into a field and asks for a date keyboard. One
 * shared instance is created lazily on the first getInstance call.
 */
package ru.zenbeno.uikit_2_0.fields.helpers;

import android.text.InputType;
import android.text.method.NumberKeyListener;

/**
 * Takes digits and the dot of a date, with the keyboard of a date.
 */
public class UiKitCustomDateKeyListener extends NumberKeyListener {

    private static final char[] CHARACTERS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '.'};

    private static UiKitCustomDateKeyListener instance;

    public static UiKitCustomDateKeyListener getInstance() {
        if (instance == null) {
            instance = new UiKitCustomDateKeyListener();
        }
        return instance;
    }

    @Override
    protected char[] getAcceptedChars() {
        return CHARACTERS;
    }

    @Override
    public int getInputType() {
        // The date class with its date variation lets the keyboard offer a date layout rather than
        // full number or time entry.
        return InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE;
    }
}
