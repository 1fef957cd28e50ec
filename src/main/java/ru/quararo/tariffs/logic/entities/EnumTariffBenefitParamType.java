/*
 * Int constants for a benefit parameter's kind, numbered from 1, so an int field left at its
 * default of 0 matches none of them; @IntDef lets lint check annotated ints.
 */
package ru.quararo.tariffs.logic.entities;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        EnumTariffBenefitParamType.DEFAULT,
        EnumTariffBenefitParamType.MEGA_POWER,
        EnumTariffBenefitParamType.PROMO,
        EnumTariffBenefitParamType.PRE_5G,
})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumTariffBenefitParamType {

    int DEFAULT = 1;
    int MEGA_POWER = 2;
    int PROMO = 3;
    int PRE_5G = 4;
}
