/*
 * Limits int values to the colored, white or black scheme through a source-only IntDef.
 */
package ru.zenbeno.uikit_2_0.preloader.helpers;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
	ColorScheme.COLORED,
	ColorScheme.WHITE,
	ColorScheme.BLACK
})
public @interface ColorScheme {
	int COLORED = 0;
	int WHITE = 1;
	int BLACK = 2;
}
