/*
 * String constants for the kind of additional charge, each value equal to its constant's name;
 * @StringDef lets lint flag other strings in annotated places.
 */
package ru.quararo.tariffs.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        // The trailing comma after TARIFF is allowed in a Java array initializer and adds no
        // element.
        EnumTariffAdditionalChargeType.CHANGE_OPTIONS,
        EnumTariffAdditionalChargeType.CHANGE_TARIFF,
        EnumTariffAdditionalChargeType.OPTIONS,
        EnumTariffAdditionalChargeType.TARIFF,
        
})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumTariffAdditionalChargeType {

    String CHANGE_OPTIONS = "CHANGE_OPTIONS";
    String CHANGE_TARIFF = "CHANGE_TARIFF";
    String OPTIONS = "OPTIONS";
    String TARIFF = "TARIFF";
}
