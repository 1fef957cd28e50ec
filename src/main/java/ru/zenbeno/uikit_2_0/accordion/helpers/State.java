/*
 * Declares source-retained accordion state constants, EXPANDED 0 and COLLAPSED 1, which lint
 * checks through IntDef.
 */
package ru.zenbeno.uikit_2_0.accordion.helpers;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
        State.EXPANDED,
        State.COLLAPSED,
})

public @interface State {
    int EXPANDED = 0;
    int COLLAPSED = 1;
}
