/*
 * Source-only int constants for shimmer line alignment; the integers read from XML attributes are
 * compared against 0, 1 and 2.
 */
package ru.zenbeno.uikit_2_0.shimmers.helpers;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
        ShimmerTextAlign.Left,
        ShimmerTextAlign.Right,
        ShimmerTextAlign.Center
})
public @interface ShimmerTextAlign {
    int Left = 0;
    int Right = 1;
    int Center = 2;
}
