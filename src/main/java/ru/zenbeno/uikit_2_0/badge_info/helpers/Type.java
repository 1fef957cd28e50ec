/*
 * Declares five source-retained info badge types, CUSTOM through WARNING numbered 0 to 4, and
 * IntDef makes lint accept only these values in annotated ints.
 */
package ru.zenbeno.uikit_2_0.badge_info.helpers;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
        Type.CUSTOM,
        Type.DEFAULT,
        Type.COMPLETE,
        Type.ALARM,
        Type.WARNING
})
public @interface Type {
    int CUSTOM = 0;
    int DEFAULT = 1;
    int COMPLETE = 2;
    int ALARM = 3;
    int WARNING = 4;
}
