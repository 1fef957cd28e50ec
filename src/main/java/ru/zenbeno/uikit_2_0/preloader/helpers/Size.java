/*
 * Limits int values to the medium or small size through a source-only IntDef.
 */
package ru.zenbeno.uikit_2_0.preloader.helpers;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
	Size.MEDIUM,
	Size.SMALL
})
public @interface Size {
	int MEDIUM = 0;
	int SMALL = 1;
}
