/*
 * String field paths naming personal-data fields that can conflict in an update. Fifteen paths are
 * listed: eight top-level fields as bare camelCase names, and seven dotted paths under
 * identificationDocument.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Every constant below appears in this list. A constant left out would be flagged by lint wherever
 * it is passed to a String carrying this annotation.
 */
@StringDef({
        EnumPersonalDataUpdateConflicts.SURNAME,
        EnumPersonalDataUpdateConflicts.NAME,
        EnumPersonalDataUpdateConflicts.PATRONYMIC,
        EnumPersonalDataUpdateConflicts.EMAIL,
        EnumPersonalDataUpdateConflicts.BIRTHDATE,
        EnumPersonalDataUpdateConflicts.BIRTHPLACE,
        EnumPersonalDataUpdateConflicts.NATIONALITY_INFO,
        EnumPersonalDataUpdateConflicts.REGISTRATION_ADDRESS,
        EnumPersonalDataUpdateConflicts.DOCUMENT_TYPE_NAME,
        EnumPersonalDataUpdateConflicts.DOCUMENT_SERIES,
        EnumPersonalDataUpdateConflicts.DOCUMENT_NUMBER,
        EnumPersonalDataUpdateConflicts.DOCUMENT_DATE_OF_ISSUE,
        EnumPersonalDataUpdateConflicts.DOCUMENT_PROVIDED_BY_ORGANIZATION,
        EnumPersonalDataUpdateConflicts.DOCUMENT_DIVISION_CODE,
        EnumPersonalDataUpdateConflicts.DOCUMENT_VALID_FOR})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumPersonalDataUpdateConflicts {

    // The top-level names use the same camelCase spelling as the keys, such as birthDate and
    // registrationAddress, so they must match exactly, case included.
    String SURNAME = "surname";
    String NAME = "name";
    String PATRONYMIC = "patronymic";
    String EMAIL = "email";
    String BIRTHDATE = "birthDate";
    String BIRTHPLACE = "birthPlace";
    String NATIONALITY_INFO = "nationalityInfo";
    String REGISTRATION_ADDRESS = "registrationAddress";
    // The only path three segments deep. It points at name inside the document's type, not at a
    // field of the document itself.
    String DOCUMENT_TYPE_NAME = "identificationDocument.type.name";
    // The next six paths are the document field keys with identificationDocument and a dot in
    // front.
    String DOCUMENT_SERIES = "identificationDocument.series";
    String DOCUMENT_NUMBER = "identificationDocument.number";
    String DOCUMENT_DATE_OF_ISSUE = "identificationDocument.dateOfIssue";
    String DOCUMENT_PROVIDED_BY_ORGANIZATION = "identificationDocument.providedByOrganization";
    String DOCUMENT_DIVISION_CODE = "identificationDocument.divisionCode";
    String DOCUMENT_VALID_FOR = "identificationDocument.validFor";
}
