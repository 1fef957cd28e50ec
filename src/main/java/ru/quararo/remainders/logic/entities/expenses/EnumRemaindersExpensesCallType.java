/*
 * Source-only string constants for an expense call's direction: incoming or outgoing.
 */
package ru.quararo.remainders.logic.entities.expenses;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumRemaindersExpensesCallType {

    String IN = "IN";
    String OUT = "OUT";
}
