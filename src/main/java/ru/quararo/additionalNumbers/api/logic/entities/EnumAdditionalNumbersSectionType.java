/*
 * Pseudo-enum of four section-name strings that restricts annotated String parameters, such as the
 * sectionType of getScreenAdditionalNumbers.
 */
package ru.quararo.additionalNumbers.api.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention means only lint checks the values at build time. At runtime they are plain
 * Strings, so passing any other string still compiles.
 */
@Retention(RetentionPolicy.SOURCE)
@StringDef({
        EnumAdditionalNumbersSectionType.NUMBERS,
        EnumAdditionalNumbersSectionType.TYPES,
        EnumAdditionalNumbersSectionType.DETAILS,
        EnumAdditionalNumbersSectionType.NO_SECTION,
})

public @interface EnumAdditionalNumbersSectionType {

    String NUMBERS = "additional_numbers";
    String TYPES = "additional_numbers_types";
    String DETAILS = "additional_numbers_details";
    String NO_SECTION = "no_section";
}
