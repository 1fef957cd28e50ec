/*
 * Home internet states as the digit strings 0 to 3 in declared order. Because they are Strings,
 * they compare as text, not as numbers.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({EnumTariffHomeInternetState.AVAILABLE, EnumTariffHomeInternetState.ACTIVATED, EnumTariffHomeInternetState.ACCEPTED, EnumTariffHomeInternetState.ADDED})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumTariffHomeInternetState {

    String AVAILABLE = "0";
    String ACTIVATED = "1";
    String ACCEPTED = "2";
    String ADDED = "3";

}
