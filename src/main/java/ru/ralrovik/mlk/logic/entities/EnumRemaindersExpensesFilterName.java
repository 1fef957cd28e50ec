/*
 * Russian labels for five expense filters, one catch-all and four specific. Because the values are
 * text, editing a label changes every comparison that uses the constant.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({EnumRemaindersExpensesFilterName.ALL, EnumRemaindersExpensesFilterName.INCOMING, EnumRemaindersExpensesFilterName.OUTCOMING, EnumRemaindersExpensesFilterName.FREE, EnumRemaindersExpensesFilterName.PAID})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumRemaindersExpensesFilterName {

    String ALL = "Все";
    String INCOMING = "Входящие";
    String OUTCOMING = "Исходящие";
    String FREE = "Бесплатные";
    String PAID = "Платные";
}
