/*
 * Source-retained annotation holding two int theme constants, DEFAULT and WHITE.
 */
package ru.zenbeno.uikit_2_0.chips.helpers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ChipsTheme {

    int DEFAULT = 0;
    int WHITE = 1;
}
