/*
 * Compile-time int constants for the two keyboard themes accepted by setTheme.
 */
package ru.zenbeno.uikit_2_0.pinKeyboard.helpers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PinKeyboardTheme {
    int DEFAULT = 0;
    int WHITE = 1;
}
