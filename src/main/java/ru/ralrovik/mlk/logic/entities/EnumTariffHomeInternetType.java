/*
 * Two int codes, 0 for TARIFF_CURRENT and 1 for TARIFF_DETAIL, that lint accepts where this
 * annotation marks an int.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({EnumTariffHomeInternetType.TARIFF_CURRENT, EnumTariffHomeInternetType.TARIFF_DETAIL})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumTariffHomeInternetType {

    int TARIFF_CURRENT = 0;
    int TARIFF_DETAIL = 1;

}
