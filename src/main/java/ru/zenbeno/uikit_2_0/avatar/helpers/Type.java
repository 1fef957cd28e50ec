/*
 * Compile-time set of avatar modes; source retention means only tooling checks them, and setType
 * treats other ints as placeholder.
 */
package ru.zenbeno.uikit_2_0.avatar.helpers;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
    Type.PLACEHOLDER,
    Type.LETTERS,
    Type.ICON,
    Type.PIC
})
public @interface Type {
    int PLACEHOLDER = 0;
    int LETTERS = 1;
    int ICON = 2;
    int PIC = 3;
}
