/*
 * Source-only StringDef constants naming the report period choices. Their values are
 * Russian-language labels, not codes, so any code matching on them depends on the exact wording.
 */
package ru.quararo.paymentsHistory.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({EnumPaymentsHistoryPeriod.PERIOD_LAST_WEEK, EnumPaymentsHistoryPeriod.PERIOD_LAST_MONTH, EnumPaymentsHistoryPeriod.PERIOD_3_MONTHS, EnumPaymentsHistoryPeriod.PERIOD_6_MONTHS, EnumPaymentsHistoryPeriod.PERIOD_CUSTOM})
public @interface EnumPaymentsHistoryPeriod {

    String PERIOD_LAST_WEEK = "Последняя неделя";
    String PERIOD_LAST_MONTH = "Месяц";
    String PERIOD_3_MONTHS = "3 месяца";
    String PERIOD_6_MONTHS = "6 месяцев";
    String PERIOD_CUSTOM = "Задать период";
}
