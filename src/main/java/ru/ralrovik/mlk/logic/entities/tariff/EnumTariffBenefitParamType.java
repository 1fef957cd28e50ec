/*
 * Source-only annotation giving int codes 1 to 3 for the kinds of benefit parameter.
 */
package ru.ralrovik.mlk.logic.entities.tariff;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumTariffBenefitParamType {
    int DEFAULT = 1;
    int MEGA_POWER = 2;
    int PROMO = 3;
}
