/*
 * Source-only constants for the filter kinds: by charge, by call type, or all expenses.
 */
package ru.quararo.remainders.logic.entities.expenses;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumRemaindersExpensesFilterType {

    String CHARGE = "CHARGE";
    String CALL_TYPE = "CALL_TYPE";
    String ALL = "ALL";
}
