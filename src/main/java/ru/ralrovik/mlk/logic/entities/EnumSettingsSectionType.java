/*
 * String types for settings sections, each value being the constant name in lowercase with
 * underscores.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({EnumSettingsSectionType.ADDITIONAL_NUMBERS, EnumSettingsSectionType.ADDITIONAL_NUMBERS_TYPES, EnumSettingsSectionType.ADDITIONAL_NUMBERS_DETAILS, EnumSettingsSectionType.NO_SECTION})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumSettingsSectionType {

    String ADDITIONAL_NUMBERS = "additional_numbers";
    String ADDITIONAL_NUMBERS_TYPES = "additional_numbers_types";
    String ADDITIONAL_NUMBERS_DETAILS = "additional_numbers_details";
    // NO_SECTION is a listed value in its own right, so an annotated String can say there is no
    // section without using null.
    String NO_SECTION = "no_section";
}
