/*
 * Home internet states encoded as the digit strings "0" to "3", declared in alphabetical order of
 * name rather than numeric order; compare them as strings.
 */
package ru.quararo.tariffs.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        EnumTariffHomeInternetState.ACCEPTED,
        EnumTariffHomeInternetState.ACTIVATED,
        EnumTariffHomeInternetState.ADDED,
        EnumTariffHomeInternetState.AVAILABLE,
})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumTariffHomeInternetState {

    String ACCEPTED = "2";
    String ACTIVATED = "1";
    String ADDED = "3";
    // Shares its name with the AVAILABLE address check result but has a different value, so the
    // two sets of constants must not be mixed.
    String AVAILABLE = "0";
}
