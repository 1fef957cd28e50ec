/*
 * Source-only IntDef restricting badge counter modes to LIMITED_COUNT (0) and TOTAL_COUNT (1) for
 * lint checks on annotated ints.
 */
package ru.zenbeno.uikit_2_0.badge_counter.helpers;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
        BadgeCounterType.LIMITED_COUNT,
        BadgeCounterType.TOTAL_COUNT,
})
public @interface BadgeCounterType {

    int LIMITED_COUNT = 0;
    int TOTAL_COUNT = 1;

}
