/*
 * Three string actions for home internet, each value equal to its constant name. Lint flags any
 * other String passed where the annotation applies.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({EnumTariffHomeInternetActionType.CHECK_ADDRESS, EnumTariffHomeInternetActionType.CALL, EnumTariffHomeInternetActionType.DELETE})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumTariffHomeInternetActionType {

    String CHECK_ADDRESS = "CHECK_ADDRESS";
    String CALL = "CALL";
    String DELETE = "DELETE";
}
