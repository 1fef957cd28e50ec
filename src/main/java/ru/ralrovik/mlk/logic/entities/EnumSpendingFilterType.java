/*
 * Russian labels for five spending filters: one catch-all, plus RF and WORLD and their ROAMING_
 * variants. Because the values are display text, editing one changes any comparison that uses the
 * constant.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({EnumSpendingFilterType.ALL, EnumSpendingFilterType.RF, EnumSpendingFilterType.WORLD,
        EnumSpendingFilterType.ROAMING_RF, EnumSpendingFilterType.ROAMING_WORLD})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumSpendingFilterType {

    String ALL = "Все";
    String RF = "По России";
    String WORLD = "По миру";
    String ROAMING_RF = "Поездки по России";
    String ROAMING_WORLD = "Поездки по миру";
}
