/*
 * Names the string action types an action can carry (POST, IN_APP and BACK) as source-only
 * constants.
 */
package ru.ralrovik.mlk.logic.entities.tariff;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumTariffMegaPowersActionType {
    String POST = "POST";
    String IN_APP = "IN_APP";
    String BACK = "BACK";
}
