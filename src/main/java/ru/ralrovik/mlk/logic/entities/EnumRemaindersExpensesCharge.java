/*
 * Two string values telling whether an expense entry is free or paid. Each value equals its
 * constant name.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({EnumRemaindersExpensesCharge.FREE, EnumRemaindersExpensesCharge.PAID})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumRemaindersExpensesCharge {

    String FREE = "FREE";
    String PAID = "PAID";
}
