/*
 * Limits int values to the common or white theme through a source-only IntDef.
 */
package ru.zenbeno.uikit_2_0.parameter.helpers;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
	Theme.COMMON,
	Theme.WHITE
})
public @interface Theme {
	int COMMON = 0;
	int WHITE = 1;
}
