/*
 * Russian labels for the selectable payment history periods. The values are display text, so
 * editing a label also changes any comparison made against the constant.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({EnumPaymentsHistoryPeriod.PERIOD_LAST_WEEK, EnumPaymentsHistoryPeriod.PERIOD_LAST_MONTH,
        EnumPaymentsHistoryPeriod.PERIOD_3_MONTHS, EnumPaymentsHistoryPeriod.PERIOD_6_MONTHS,
        EnumPaymentsHistoryPeriod.PERIOD_CUSTOM})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumPaymentsHistoryPeriod {

    String PERIOD_LAST_WEEK = "Последняя неделя";
    String PERIOD_LAST_MONTH = "Месяц";
    String PERIOD_3_MONTHS = "3 месяца";
    String PERIOD_6_MONTHS = "6 месяцев";
    // PERIOD_CUSTOM is the only entry whose constant name carries no fixed length.
    String PERIOD_CUSTOM = "Задать период";
}
