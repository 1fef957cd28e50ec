/*
 * Source-only int constants for the two checkbox text sizes: regular, small.
 */
package ru.zenbeno.uikit_2_0.checkbox.helpers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CheckboxTextSize {

    int REGULAR = 0;

    int SMALL = 1;

}
