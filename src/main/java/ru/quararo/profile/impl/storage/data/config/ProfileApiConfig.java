/*
 * Holds the raw string constants for the profile API: the endpoint paths and the status,
 * billing-type and segment values.
 */
package ru.quararo.profile.impl.storage.data.config;

public class ProfileApiConfig {

    public static class Paths {
        /**
         * Shared by the read and the write data types, which differ only by method and value type
         * in ProfileDataConfig.
         */
        public static final String PROFILE_INFO = "api/profile/info";
        public static final String PROFILE_ACCOUNT_NUMBER = "api/profile/accountNumber";
    }

    public static class Values {
        public static final String PROFILE_STATUS_DEFAULT = "DEFAULT";
        public static final String PROFILE_STATUS_VIP = "VIP";
        public static final String PROFILE_STATUS_EXCLUSIVE = "EXCLUSIVE";

        public static final String PROFILE_BILLING_TYPE_LEGACY = "LEGACY";

        public static final String PROFILE_SEGMENT_B2B = "B2B";
    }
}
