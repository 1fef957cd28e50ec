/*
 * Section type constants whose values carry a "base_" prefix absent from their names; lint checks
 * annotated strings against these three at compile time.
 */
package ru.quararo.tariffs.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        EnumTariffSectionType.BENEFITS,
        EnumTariffSectionType.MEGAPOWER,
        EnumTariffSectionType.SETTINGS,
})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumTariffSectionType {

    String BENEFITS = "base_benefits";
    String MEGAPOWER = "base_megapower";
    String SETTINGS = "base_settings";
}
