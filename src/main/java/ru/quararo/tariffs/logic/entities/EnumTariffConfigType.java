/*
 * Two config type constants whose values are longer than their names, so comparisons must use the
 * constants; lint checks annotated strings only.
 */
package ru.quararo.tariffs.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        EnumTariffConfigType.B2B_MANAGE,
        EnumTariffConfigType.B2C_CONSTRUCTOR_3,
})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumTariffConfigType {

    String B2B_MANAGE = "B2B_MANAGE_2_0";
    String B2C_CONSTRUCTOR_3 = "B2C_TURN_ON_3_0_CONSTRUCTOR";
}
