/*
 * Two string tariff configuration types whose values differ from their constant names. For
 * example, B2B_MANAGE is B2B_MANAGE_2_0, so a search for the constant name misses the value.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({EnumTariffConfigType.B2B_MANAGE, EnumTariffConfigType.B2C_CONSTRUCTOR_3})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumTariffConfigType {

    String B2B_MANAGE = "B2B_MANAGE_2_0";
    String B2C_CONSTRUCTOR_3 = "B2C_TURN_ON_3_0_CONSTRUCTOR";
}
