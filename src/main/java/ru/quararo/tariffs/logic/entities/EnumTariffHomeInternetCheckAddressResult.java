/*
 * Address check results are stored as digit strings, so they must be compared with String.equals
 * against text values, not with == against ints.
 */
package ru.quararo.tariffs.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        EnumTariffHomeInternetCheckAddressResult.AVAILABLE,
        EnumTariffHomeInternetCheckAddressResult.FORBIDDEN,
})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumTariffHomeInternetCheckAddressResult {

    String AVAILABLE = "1";
    String FORBIDDEN = "0";
}
