/*
 * Declares source-retained checkbox text sizes REGULAR 0 and SMALL 1, which IntDef lets lint
 * enforce.
 */
package ru.zenbeno.uikit_2_0.checkbox.helpers;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({TextSize.REGULAR, TextSize.SMALL})
public @interface TextSize {
    int REGULAR = 0;
    int SMALL = 1;
}
