/*
 * String keys for the fields of an identification document, written in camelCase.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({EnumPersonalDataDocumentField.SERIES, EnumPersonalDataDocumentField.NUMBER, EnumPersonalDataDocumentField.DATE_OF_ISSUE, EnumPersonalDataDocumentField.PROVIDED_BY_ORGANIZATION, EnumPersonalDataDocumentField.DIVISION_CODE, EnumPersonalDataDocumentField.VALID_FOR})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumPersonalDataDocumentField {

    // These six keys match the last segment of the DOCUMENT_ paths in the update conflicts
    // annotation. For example, divisionCode here is identificationDocument.divisionCode there, so
    // renaming one side breaks the match.
    String SERIES = "series";
    String NUMBER = "number";
    String DATE_OF_ISSUE = "dateOfIssue";
    String PROVIDED_BY_ORGANIZATION = "providedByOrganization";
    String DIVISION_CODE = "divisionCode";
    String VALID_FOR = "validFor";
}
