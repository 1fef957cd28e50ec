/*
 * String constants shared by the personal data code: argument names, endpoint paths, server
 * values, field keys and a date pattern. The nested classes group them by use. Loaders, adapters,
 * selectors and PersonalDataDataConfig read them, and none of them is computed at run time.
 */
package ru.quararo.personalData.storage.config;

public class PersonalDataApiConfig {

    /**
     * CODE and STATE serve two roles: the status loader reads them as query keys from the callback
     * URL, and DataPersonalData uses them as argument names on the update request.
     */
    public static class Args {
        public static final String CODE = "code";
        public static final String STATE = "state";
        public static final String REDIRECT_URL = "redirectUrl";
        public static final String SCREEN = "screen";
        public static final String END_USER_SEARCH_DATA_SOURCE = "dataSource";
        public static final String END_USER_SEARCH_TEXT = "searchAddressValue";
    }

    /**
     * PERSONAL_DATA_USER and PERSONAL_DATA_DETAILS share one path. PersonalDataDataConfig sets
     * POST on the first and no method on the second, which keeps the two requests apart.
     */
    public static class Paths {
        public static final String PERSONAL_DATA_UPDATE = "api/profile/updatePersonalData";
        public static final String PERSONAL_DATA_CONFIRM = "api/profile/endUser/confirm";
        public static final String PERSONAL_DATA_UPDATE_CHECK = "api/profile/endUser/check";
        public static final String PERSONAL_DATA_USER = "api/profile/endUser";
        public static final String PERSONAL_DATA_DETAILS = "api/profile/endUser";
        public static final String PERSONAL_DATA_LINKS = "api/profile/links";
        public static final String PERSONAL_DATA_END_USER_SEARCH_ADDRESS = "api/profile/endUser/searchAddress/oneLine";
        public static final String PERSONAL_DATA_END_USER_DOCUMENT_TYPES = "api/profile/endUser/documentTypes";
    }

    public static class Values {
        /**
         * These are the processing status values the status loader tells apart. It copies
         * SUCCESSFULLY and DATA_NOT_MATCHED as they are and reports every other status as
         * EXTERNAL_SYSTEM_FAILED.
         */
        public static final String PERSONAL_DATA_RESULT_DATA_NOT_MATCHED = "DATA_NOT_MATCHED";
        public static final String PERSONAL_DATA_RESULT_SUCCESSFULLY = "SUCCESSFULLY";
        public static final String PERSONAL_DATA_RESULT_EXTERNAL_SYSTEM_FAILED = "EXTERNAL_SYSTEM_FAILED";

        public static final String PERSONAL_DATA_LINKS_SCREEN_INPUT = "PERSONAL_DATA_INPUT";
        public static final String PERSONAL_DETAILS_BUTTON_ACTION_TYPE_CONFIRM = "CONFIRM";
        /**
         * SelectorPersonalDataDetails compares these button types against a style string. Only
         * "button" yields the round style.
         */
        public static final String PERSONAL_DETAILS_BUTTON_TYPE_COMMON = "button";
        public static final String PERSONAL_DETAILS_BUTTON_TYPE_TEXT = "link";
        public static final String PERSONAL_DETAILS_BUTTON_TYPE_DISABLED = "disabled";

        public static final String PERSONAL_DATA_END_USER_SEARCH_DATA_SOURCE_AIR = "AIR";

        public static final int PERSONAL_DATA_DOCUMENT_PASSPORT_RUS_ID = 5;

        /**
         * Document field names. The conflict keys below prefix them with
         * "identificationDocument.", so "series" becomes "identificationDocument.series".
         */
        public static final String PERSONAL_DATA_DOCUMENT_FIELD_SERIES = "series";
        public static final String PERSONAL_DATA_DOCUMENT_FIELD_NUMBER = "number";
        public static final String PERSONAL_DATA_DOCUMENT_FIELD_DATE_OF_ISSUE = "dateOfIssue";
        public static final String PERSONAL_DATA_DOCUMENT_FIELD_VALID_FOR = "validFor";
        public static final String PERSONAL_DATA_DOCUMENT_FIELD_DIVISION_CODE = "divisionCode";
        public static final String PERSONAL_DATA_DOCUMENT_FIELD_PROVIDED_BY_ORGANIZATION = "providedByOrganization";

        public static final String PERSONAL_DATA_UPDATE_CONFLICT_PERSONAL_ACCOUNT_CLOSE = "personalAccountClose";
        public static final String PERSONAL_DATA_CONFLICT_SURNAME = "surname";
        public static final String PERSONAL_DATA_CONFLICT_NAME = "name";
        public static final String PERSONAL_DATA_CONFLICT_PATRONYMIC = "patronymic";
        public static final String PERSONAL_DATA_CONFLICT_BIRTHDATE = "birthDate";
        public static final String PERSONAL_DATA_CONFLICT_BIRTHPLACE = "birthPlace";
        public static final String PERSONAL_DATA_CONFLICT_NATIONALITY_INFO = "nationalityInfo";
        public static final String PERSONAL_DATA_CONFLICT_REGISTRATION_ADDRESS = "registrationAddress";
        public static final String PERSONAL_DATA_CONFLICT_EMAIL = "email";

        /**
         * This key is written out in full, because no field constant exists for the type name.
         */
        public static final String PERSONAL_DATA_CONFLICT_DOCUMENT_TYPE_NAME = "identificationDocument.type.name";

        public static final String PERSONAL_DATA_CONFLICT_DOCUMENT_SERIES = "identificationDocument." + PERSONAL_DATA_DOCUMENT_FIELD_SERIES;
        public static final String PERSONAL_DATA_CONFLICT_DOCUMENT_NUMBER = "identificationDocument." + PERSONAL_DATA_DOCUMENT_FIELD_NUMBER;
        public static final String PERSONAL_DATA_CONFLICT_DOCUMENT_DATE_OF_ISSUE = "identificationDocument." + PERSONAL_DATA_DOCUMENT_FIELD_DATE_OF_ISSUE;
        public static final String PERSONAL_DATA_CONFLICT_DOCUMENT_VALID_FOR = "identificationDocument." + PERSONAL_DATA_DOCUMENT_FIELD_VALID_FOR;
        public static final String PERSONAL_DATA_CONFLICT_DOCUMENT_DIVISION_CODE = "identificationDocument." + PERSONAL_DATA_DOCUMENT_FIELD_DIVISION_CODE;
        public static final String PERSONAL_DATA_CONFLICT_DOCUMENT_PROVIDED_BY_ORGANIZATION = "identificationDocument." + PERSONAL_DATA_DOCUMENT_FIELD_PROVIDED_BY_ORGANIZATION;
    }

    public static class Formats {
        /**
         * Year-first pattern: a four-digit year, then a two-digit month and a two-digit day,
         * joined by hyphens.
         */
        public static final String DATE_REVERSED = "yyyy-MM-dd";
    }
}
