/*
 * Outcome of a home internet address check as a digit string, 0 for FORBIDDEN and 1 for AVAILABLE.
 * It is a String, not an int.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({EnumTariffHomeInternetCheckAddressResult.FORBIDDEN, EnumTariffHomeInternetCheckAddressResult.AVAILABLE})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumTariffHomeInternetCheckAddressResult {

    String FORBIDDEN = "0";
    String AVAILABLE = "1";
}
