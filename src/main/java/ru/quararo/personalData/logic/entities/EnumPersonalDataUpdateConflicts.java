/*
 * Field paths that can be reported as conflicting when personal data is updated; top-level fields
 * use plain names, while document fields use dotted paths under identificationDocument, and the
 * type name sits one level deeper.
 */
package ru.quararo.personalData.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumPersonalDataUpdateConflicts {
    String EMAIL = "email";
    String SURNAME = "surname";
    String NAME = "name";
    String PATRONYMIC = "patronymic";
    /**
     * The string is birthDate with a capital D, even though the constant is named BIRTHDATE.
     */
    String BIRTHDATE = "birthDate";
    String BIRTHPLACE = "birthPlace";
    String REGISTRATION_ADDRESS = "registrationAddress";
    String NATIONALITY_INFO = "nationalityInfo";
    String DOCUMENT_TYPE_NAME = "identificationDocument.type.name";
    String DOCUMENT_SERIES = "identificationDocument.series";
    String DOCUMENT_NUMBER = "identificationDocument.number";
    String DOCUMENT_DIVISION_CODE = "identificationDocument.divisionCode";
    String DOCUMENT_DATE_OF_ISSUE = "identificationDocument.dateOfIssue";
    String DOCUMENT_VALID_FOR = "identificationDocument.validFor";
    String DOCUMENT_PROVIDED_BY_ORGANIZATION = "identificationDocument.providedByOrganization";
}
