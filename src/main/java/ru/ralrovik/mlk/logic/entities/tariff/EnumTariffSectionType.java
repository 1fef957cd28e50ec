/*
 * Source-only annotation whose String constants carry a base_ prefix and name the section types.
 */
package ru.ralrovik.mlk.logic.entities.tariff;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumTariffSectionType {
    String SETTINGS = "base_settings";
    String MEGAPOWER = "base_megapower";
    String BENEFITS = "base_benefits";
}
