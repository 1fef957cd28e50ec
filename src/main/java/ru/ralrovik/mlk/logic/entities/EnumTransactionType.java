/*
 * Russian labels for the two transaction directions, INCOME and SPEND. The values are text, so any
 * comparison is against these exact words.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({EnumTransactionType.INCOME, EnumTransactionType.SPEND})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumTransactionType {

    String INCOME = "Пополнения";
    String SPEND = "Списания";
}
