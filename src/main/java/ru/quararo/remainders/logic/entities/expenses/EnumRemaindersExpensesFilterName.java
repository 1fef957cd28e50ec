/*
 * Source-only constants holding the Russian display labels for expense filters: paid, free,
 * incoming, outgoing and all.
 */
package ru.quararo.remainders.logic.entities.expenses;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumRemaindersExpensesFilterName {

    String PAID = "Платные";
    String FREE = "Бесплатные";
    String INCOMING = "Входящие";
    String OUTCOMING = "Исходящие";
    String ALL = "Все";
}
