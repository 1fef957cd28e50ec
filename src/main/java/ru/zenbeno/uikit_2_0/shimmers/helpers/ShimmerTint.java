/*
 * Source-only int constants for the three shimmer shades; each view maps them to sky colors and
 * treats unknown values as Dark.
 */
package ru.zenbeno.uikit_2_0.shimmers.helpers;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
        ShimmerTint.Light,
        ShimmerTint.Medium,
        ShimmerTint.Dark
})
public @interface ShimmerTint {
    int Light = 0;
    int Medium = 1;
    int Dark = 2;
}
