/*
 * Limits int values to the two single-value color modes through a source-only IntDef that lint
 * checks.
 */
package ru.zenbeno.uikit_2_0.packagebar.helpers;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
	Colors.SingleValueColorByValue,
	Colors.SingleValueColorDefault
})
public @interface Colors {
	int SingleValueColorByValue = 0;
	int SingleValueColorDefault = 1;
}
