/*
 * Names four conflict kinds for additional numbers as String constants of a source-only
 * annotation.
 */
package ru.ralrovik.mlk.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumAdditionalNumbersConflictType {
    String OPTIONS = "OPTIONS";
    String TIME = "TIME";
    String FILTER = "FILTER";
    String BALANCE = "BALANCE";
}
