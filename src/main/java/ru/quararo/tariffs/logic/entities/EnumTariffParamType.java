/*
 * Int constants 1 to 5 for a tariff parameter's kind, including two group kinds; none is 0, so an
 * unset int field matches none of them.
 */
package ru.quararo.tariffs.logic.entities;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        EnumTariffParamType.OPTION,
        EnumTariffParamType.ADDITIONAL,
        EnumTariffParamType.FEATURE,
        EnumTariffParamType.GROUP_MAIN_BASE,
        EnumTariffParamType.GROUP_MAIN_ADDITIONAL,
})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumTariffParamType {

    int OPTION = 1;
    int ADDITIONAL = 2;
    int FEATURE = 3;
    int GROUP_MAIN_BASE = 4;
    int GROUP_MAIN_ADDITIONAL = 5;
}
