/*
 * Labels for the two transaction kinds, INCOME and SPEND, as source-only string constants.
 */
package ru.quararo.spending.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumTransactionType {

    String INCOME = "Пополнения";
    String SPEND = "Списания";

}
