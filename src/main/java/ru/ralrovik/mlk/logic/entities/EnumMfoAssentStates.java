/*
 * Defines three assent states as String codes equal to their constant names, restricted by lint
 * through the source-retained StringDef.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        EnumMfoAssentStates.ASSENT,
        EnumMfoAssentStates.NO_ASSENT,
        EnumMfoAssentStates.CLOSED
})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumMfoAssentStates {
    String ASSENT = "ASSENT";
    String NO_ASSENT = "NO_ASSENT";
    String CLOSED = "CLOSED";
}
