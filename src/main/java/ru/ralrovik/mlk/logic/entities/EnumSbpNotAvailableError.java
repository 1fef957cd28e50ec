/*
 * Two not-available error codes whose values differ from the constant names; for example,
 * NO_BANKS_APPS_TYPE holds "NO_BANKS_APPS" without the _TYPE suffix.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        EnumSbpNotAvailableError.NOT_AVAILABLE_NUMBER_TYPE,
        EnumSbpNotAvailableError.NO_BANKS_APPS_TYPE
})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumSbpNotAvailableError {
    String NOT_AVAILABLE_NUMBER_TYPE = "NOT_AVAILABLE_NUMBERS";
    String NO_BANKS_APPS_TYPE = "NO_BANKS_APPS";
}
