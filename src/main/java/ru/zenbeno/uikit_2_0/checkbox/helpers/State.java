/*
 * Declares three source-retained checkbox states, REGULAR 0, DISABLED 1 and ERROR 2, which lint
 * checks on annotated ints through IntDef.
 */
package ru.zenbeno.uikit_2_0.checkbox.helpers;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({State.REGULAR, State.DISABLED, State.ERROR})
public @interface State {
    int REGULAR = 0;
    int DISABLED = 1;
    int ERROR = 2;
}
