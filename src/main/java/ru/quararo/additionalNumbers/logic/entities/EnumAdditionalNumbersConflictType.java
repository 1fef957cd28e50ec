/*
 * A source-retained string annotation that limits annotated String values to the four conflict
 * type constants declared inside it. Tooling checks this at build time, and nothing of it remains
 * at run time.
 */
package ru.quararo.additionalNumbers.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({
    EnumAdditionalNumbersConflictType.BALANCE,
    EnumAdditionalNumbersConflictType.TIME,
    EnumAdditionalNumbersConflictType.FILTER,
    EnumAdditionalNumbersConflictType.OPTIONS
})
public @interface EnumAdditionalNumbersConflictType {

    String BALANCE = "BALANCE";
    String TIME = "TIME";
    String FILTER = "FILTER";
    String OPTIONS = "OPTIONS";
}
