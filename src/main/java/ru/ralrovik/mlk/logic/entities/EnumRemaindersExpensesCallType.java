/*
 * Two string values for the direction of a call in expenses, IN and OUT, each equal to its
 * constant name.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({EnumRemaindersExpensesCallType.IN, EnumRemaindersExpensesCallType.OUT})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumRemaindersExpensesCallType {

    String IN = "IN";
    String OUT = "OUT";
}
