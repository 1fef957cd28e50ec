/*
 * String constants for the target kind of a history record. SOURCE retention means the StringDef
 * check exists only for lint at compile time.
 */
package ru.quararo.paymentsHistory.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({EnumPaymentHistoryType.PHONE, EnumPaymentHistoryType.CARD, EnumPaymentHistoryType.CUSTOM})
public @interface EnumPaymentHistoryType {

    String PHONE = "PHONE";
    String CARD = "CARD";
    String CUSTOM = "CUSTOM";
}
