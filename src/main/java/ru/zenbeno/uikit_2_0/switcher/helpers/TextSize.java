/*
 * Limits int values to the regular or small text size through a source-only IntDef.
 */
package ru.zenbeno.uikit_2_0.switcher.helpers;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
	TextSize.REGULAR,
	TextSize.SMALL
})
public @interface TextSize {
	int REGULAR = 0;
	int SMALL = 1;
}
