/*
 * Integer codes 0 to 5 for autopayment types: a threshold, four periodic schedules, and after a
 * top-up by card.
 */
package ru.ralrovik.mlk.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumAutopaymentType {

    int TYPE_THRESHOLD = 0;
    int TYPE_DAILY = 1;
    int TYPE_WEEKLY = 2;
    int TYPE_MONTHLY = 3;
    int TYPE_30DAYS = 4;
    int TYPE_AFTER_TOP_UP_BY_CARD = 5;
}
