/*
 * Declares source-retained counter badge types LIMITED_COUNT 0 and TOTAL_COUNT 1, and IntDef lets
 * lint restrict annotated ints to them.
 */
package ru.zenbeno.uikit_2_0.badge_counter.helpers;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
        Type.LIMITED_COUNT,
        Type.TOTAL_COUNT
})
public @interface Type {
    int LIMITED_COUNT = 0;
    int TOTAL_COUNT = 1;
}
