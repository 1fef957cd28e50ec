/*
 * Declares the two allowed integer sizes for radio button text, which Android lint checks at
 * compile time and which are not kept in compiled classes.
 */
package ru.zenbeno.uikit_2_0.radio_button.helpers;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({RadioButtonTextSize.SMALL, RadioButtonTextSize.REGULAR})
@Retention(RetentionPolicy.SOURCE)
public @interface RadioButtonTextSize {
    int SMALL = 1;
    int REGULAR = 0;
}
