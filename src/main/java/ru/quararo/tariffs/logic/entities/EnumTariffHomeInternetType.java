/*
 * Two int constants, 0 and 1; because 0 is an int field's default, an unset field reads as
 * TARIFF_CURRENT.
 */
package ru.quararo.tariffs.logic.entities;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        EnumTariffHomeInternetType.TARIFF_CURRENT,
        EnumTariffHomeInternetType.TARIFF_DETAIL,
})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumTariffHomeInternetType {

    int TARIFF_CURRENT = 0;
    int TARIFF_DETAIL = 1;
}
