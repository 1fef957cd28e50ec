/*
 * Holds the string constants for the additional-numbers server API. Values are literal codes
 * exchanged with the server, Args are argument keys, and Paths are endpoint paths relative to a
 * base. Several paths are built by appending a braced Args key. For that reason, a path and the
 * key that DataAdditionalNumbers passes with it must remain the same string, or the placeholder
 * will not be filled.
 */
package ru.quararo.additionalNumbers.storage.data.config;

public class AdditionalNumbersApiConfig {

    /**
     * Number type codes (federal, city and two city variants), conflict reason codes, and the
     * ANDROID platform value.
     */
    public static class Values {
        public static final String ADDITIONAL_NUMBERS_TYPE_FEDERAL = "FEDERAL";
        public static final String ADDITIONAL_NUMBERS_TYPE_CITY = "CITY";
        public static final String ADDITIONAL_NUMBERS_TYPE_CITY_495 = "CITY_495";
        public static final String ADDITIONAL_NUMBERS_TYPE_CITY_499 = "CITY_499";
        public static final String ADDITIONAL_NUMBERS_CONFLICT_BALANCE = "BALANCE";
        public static final String ADDITIONAL_NUMBERS_CONFLICT_OPTIONS = "OPTIONS";
        public static final String ADDITIONAL_NUMBERS_CONFLICT_FILTER = "FILTER";
        public static final String ADDITIONAL_NUMBERS_CONFLICT_TIME = "TIME";

        public static final String PLATFORM = "ANDROID";
    }

    /**
     * Most keys name plain arguments. The two braced keys, {optionId} and {additionalNumberId},
     * are also embedded in Paths below, so renaming one changes both the path and the argument
     * that fills it.
     */
    public static class Args {
        public static final String ADDITIONAL_NUMBERS_TYPE = "type";
        public static final String ADDITIONAL_NUMBERS_TYPES = "types";
        public static final String ADDITIONAL_NUMBERS_FILTER = "filter";
        public static final String ADDITIONAL_NUMBERS_NUMBER = "number";
        public static final String ADDITIONAL_NUMBERS_NUMBER_ID = "numberId";
        public static final String ADDITIONAL_NUMBERS_HAS_NUMBERS = "hasAdditionalNumber";
        public static final String ADDITIONAL_NUMBERS_ADDITIONAL_NUMBER = "additionalNumber";
        public static final String ADDITIONAL_NUMBERS_OPTION_ID = "{optionId}";
        public static final String ADDITIONAL_NUMBERS_ADDITIONAL_NUMBER_ID = "{additionalNumberId}";
        public static final String ADDITIONAL_NUMBERS_ENABLE = "enable";

        public static final String PLATFORM = "platform";
    }

    public static class Paths {
        public static final String ADDITIONAL_NUMBERS_AVAILABLE_NUMBERS_INFO = "api/additionalNumbers/info";
        public static final String ADDITIONAL_NUMBERS_AVAILABLE_NUMBERS = "api/additionalNumbers/availableForAdd";
        public static final String ADDITIONAL_NUMBERS_AVAILABLE_TYPES = "api/additionalNumbers/availableTypes";
        /**
         * Resolves to api/additionalNumbers/{additionalNumberId}, the same string as
         * ADDITIONAL_NUMBERS_DELETE. AdditionalNumbersDataConfig tells the two apart only by
         * method: POST here, DELETE there.
         */
        public static final String ADDITIONAL_NUMBERS_AVAILABLE_NUMBERS_CONNECT = "api/additionalNumbers/" + Args.ADDITIONAL_NUMBERS_ADDITIONAL_NUMBER_ID;
        public static final String ADDITIONAL_NUMBERS_PREFIX_ENABLE = "api/additionalNumbers/prefix";
        /**
         * ENABLE and DISABLE are identical strings, api/options/{optionId}. Only their data types
         * and their methods, POST versus DELETE, differ.
         */
        public static final String ADDITIONAL_NUMBERS_ALWAYS_CALL_ENABLE = "api/options/" + Args.ADDITIONAL_NUMBERS_OPTION_ID;
        public static final String ADDITIONAL_NUMBERS_ALWAYS_CALL_DISABLE = "api/options/" + Args.ADDITIONAL_NUMBERS_OPTION_ID;
        public static final String ADDITIONAL_NUMBERS_LIST = "api/additionalNumbers/list";
        public static final String ADDITIONAL_NUMBERS_BLOCK = "api/additionalNumbers/blocking";
        public static final String ADDITIONAL_NUMBERS_DELETE = "api/additionalNumbers/" + Args.ADDITIONAL_NUMBERS_ADDITIONAL_NUMBER_ID;
    }
}
