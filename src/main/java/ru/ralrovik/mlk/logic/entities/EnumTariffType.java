/*
 * String tariff types. Most are lowercase names, but HOME is CONVERGENT and OTHER is written in
 * capitals. Matching on these strings is case-sensitive, so go through the constants.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({EnumTariffType.GENERAL, EnumTariffType.VIP, EnumTariffType.PREMIUM, EnumTariffType.INDIVIDUAL, EnumTariffType.HOME, EnumTariffType.OTHER})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumTariffType {

    String GENERAL = "general";
    String VIP = "vip";
    String PREMIUM = "premium";
    String INDIVIDUAL = "individual";
    String HOME = "CONVERGENT";
    String OTHER = "OTHER";
}
