/*
 * Source-only int constants for setValue's color rule: color by value thresholds (0) or the
 * default single color (1).
 */
package ru.zenbeno.uikit_2_0.packagebar.helpers;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({PackageBarColors.SingleValueColorByValue, PackageBarColors.SingleValueColorDefault})
@Retention(RetentionPolicy.SOURCE)
public @interface PackageBarColors {
    int SingleValueColorByValue = 0;
    int SingleValueColorDefault = 1;
}
