/*
 * String labels for spending filter options; with SOURCE retention only the constants are used at
 * run time.
 */
package ru.quararo.spending.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumSpendingFilterType {

    String ALL = "Все";
    String RF = "По России";
    String ROAMING_RF = "Поездки по России";
    String ROAMING_WORLD = "Поездки по миру";
    String WORLD = "По миру";

}
