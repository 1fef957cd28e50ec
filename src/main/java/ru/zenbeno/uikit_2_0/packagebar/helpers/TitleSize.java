/*
 * Limits int values to the none, regular or small title size through a source-only IntDef.
 */
package ru.zenbeno.uikit_2_0.packagebar.helpers;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
	TitleSize.NONE,
	TitleSize.REGULAR,
	TitleSize.SMALL,
})
public @interface TitleSize {
	int NONE = 0;
	int REGULAR = 1;
	int SMALL = 2;
}
