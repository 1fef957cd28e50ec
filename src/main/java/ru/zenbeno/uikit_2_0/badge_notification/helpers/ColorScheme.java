/*
 * Declares source-retained color scheme constants GREEN 0 and WARM_RED_C 1, which IntDef lets lint
 * enforce on annotated ints.
 */
package ru.zenbeno.uikit_2_0.badge_notification.helpers;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
        ColorScheme.GREEN,
        ColorScheme.WARM_RED_C
})
public @interface ColorScheme {
    int GREEN = 0;
    int WARM_RED_C = 1;
}
