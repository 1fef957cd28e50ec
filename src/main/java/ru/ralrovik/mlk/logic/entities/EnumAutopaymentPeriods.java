/*
 * Russian-language texts for the four autopayment periods: daily, once a week, once a month and
 * every 30 days.
 */
package ru.ralrovik.mlk.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumAutopaymentPeriods {

    String DAILY = "Ежедневно";
    String WEEKLY = "Раз в неделю";
    String MONTHLY = "Раз в месяц";
    String DAYS30 = "Каждые 30 дней";

}
