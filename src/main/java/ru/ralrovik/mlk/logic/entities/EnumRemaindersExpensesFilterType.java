/*
 * Three string filter kinds for expenses, each value equal to its constant name. Lint rejects any
 * other String where the annotation applies.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({EnumRemaindersExpensesFilterType.ALL, EnumRemaindersExpensesFilterType.CALL_TYPE, EnumRemaindersExpensesFilterType.CHARGE})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumRemaindersExpensesFilterType {

    String ALL = "ALL";
    String CALL_TYPE = "CALL_TYPE";
    String CHARGE = "CHARGE";
}
