/*
 * Declares source-retained timer badge states DEFAULT 0 and ALARM 1, and IntDef lets lint check
 * annotated int values against them.
 */
package ru.zenbeno.uikit_2_0.badge_timer.helpers;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
        State.DEFAULT,
        State.ALARM
})

public @interface State {
    int DEFAULT = 0;
    int ALARM   = 1;
}
