/*
 * Int constants selecting the Switcher label style: REGULAR for the paragraph style, SMALL for the
 * caption style.
 */
package ru.zenbeno.uikit_2_0.switcher.helpers;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({SwitcherTextSize.REGULAR, SwitcherTextSize.SMALL})
@Retention(RetentionPolicy.SOURCE)
public @interface SwitcherTextSize {
    int REGULAR = 0;
    int SMALL   = 1;
}
