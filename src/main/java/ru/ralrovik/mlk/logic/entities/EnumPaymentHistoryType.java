/*
 * Three string kinds of payment history entry, each value identical to its constant name, so the
 * value reads the same as the name.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({EnumPaymentHistoryType.CARD, EnumPaymentHistoryType.PHONE, EnumPaymentHistoryType.CUSTOM})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumPaymentHistoryType {

    String CARD = "CARD";
    String PHONE = "PHONE";
    String CUSTOM = "CUSTOM";
}
