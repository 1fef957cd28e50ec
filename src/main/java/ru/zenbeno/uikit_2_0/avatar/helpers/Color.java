/*
 * Compile-time set of avatar color schemes; GRAY selects sky tones, anything else green.
 */
package ru.zenbeno.uikit_2_0.avatar.helpers;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
        Color.GREEN,
        Color.GRAY
})
public @interface Color {
    int GREEN = 0;
    int GRAY = 1;
}
