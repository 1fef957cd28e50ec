/*
 * Collects the string constants for the FAQ endpoints. Paths holds three endpoint pairs, each with
 * an AUTH and a NOAUTH variant, where every NOAUTH path adds a default segment after api/faq. Args
 * holds two argument names, and Values holds a platform value plus a set of filter values.
 * FaqDataConfig reads the Paths entries when it binds each data type to its endpoint.
 */
package ru.quararo.faq.storage.data.config;

public class FaqApiConfig {

    public static class Paths {
        public static final String FAQ_CATEGORY_AUTH = "api/faq/categories";
        public static final String FAQ_CATEGORY_NOAUTH = "api/faq/default/categories";

        public static final String FAQ_QUESTION_AUTH = "api/faq/list/all";
        public static final String FAQ_QUESTION_NOAUTH = "api/faq/default/list/all";

        public static final String FAQ_FILTER_AUTH = "api/faq/list/forCategories";
        public static final String FAQ_FILTER_NOAUTH = "api/faq/default/list/forCategories";

    }

    public static class Args {
        public static final String PLATFORM = "platform";

        public static final String FILTER = "ids";
    }

    public static class Values {
        public static final String PLATFORM_VALUE = "ANDROID";

        public static final String FILTER_ADDITIONAL_NUMBERS = "additionalNumber";
        public static final String FILTER_IDENTIFICATION = "zakonM";
        public static final String FILTER_MNP = "mnp";
        public static final String FILTER_MULTIACC = "mult";
        public static final String FILTER_CREDITS_MFO = "creditsMfo";
        public static final String FILTER_PERSONAL_ACCOUNT_TOPUP = "topup_personal_account";
        public static final String FILTER_PERSONAL_ACCOUNT_TOPUP_ROAMING = "topup_personal_account_roaming";
    }
}
