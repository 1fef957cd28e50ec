/*
 * Source-only int annotation limiting Parameter themes to COMMON (0) and WHITE (1); it is checked
 * by lint, not at runtime.
 */
package ru.zenbeno.uikit_2_0.parameter.helpers;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SuppressWarnings({"unused", "WeakerAccess"})
@Retention(RetentionPolicy.SOURCE)
@IntDef({ParameterTheme.COMMON, ParameterTheme.WHITE})
public @interface ParameterTheme {
	int COMMON = 0;
	int WHITE = 1;
}
