/*
 * String keys that name identification document fields; with source retention the annotation is
 * dropped after compilation, and only these String constants remain at runtime.
 */
package ru.quararo.personalData.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumPersonalDataDocumentField {
    String SERIES = "series";
    String NUMBER = "number";
    String DIVISION_CODE = "divisionCode";
    String DATE_OF_ISSUE = "dateOfIssue";
    String VALID_FOR = "validFor";
    String PROVIDED_BY_ORGANIZATION = "providedByOrganization";
}
