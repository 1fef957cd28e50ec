/*
 * String constants for tariff kinds, mixing upper-case and lower-case values; String.equals is
 * case-sensitive, so "GENERAL" would not match GENERAL.
 */
package ru.quararo.tariffs.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        EnumTariffType.DEVICES_SLAVE,
        EnumTariffType.GENERAL,
        EnumTariffType.HOME,
        EnumTariffType.INDIVIDUAL,
        EnumTariffType.OTHER,
        EnumTariffType.PREMIUM,
        EnumTariffType.VIP
})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumTariffType {

    String DEVICES_SLAVE = "DEVICES_SLAVE";
    String GENERAL = "general";
    // HOME's value is "CONVERGENT", not "HOME", so data carrying that text maps to this constant.
    String HOME = "CONVERGENT";
    String INDIVIDUAL = "individual";
    String OTHER = "OTHER";
    String PREMIUM = "premium";
    String VIP = "vip";
}
