/*
 * Source-only string constants marking an expense as free or paid.
 */
package ru.quararo.remainders.logic.entities.expenses;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumRemaindersExpensesCharge {

    String FREE = "FREE";
    String PAID = "PAID";
}
