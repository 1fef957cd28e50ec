/*
 * String constants for the profile API, grouped into two nested holders: one relative request
 * path, and the segment, billing-type and status values compared against elsewhere.
 */
package ru.quararo.profile.storage.data.config;

public class ProfileApiConfig {

    public static class Paths {

        public static final String PROFILE_INFO = "api/profile/info";
    }

    public static class Values {

        public static final String PROFILE_SEGMENT_B2B = "B2B";
        public static final String PROFILE_BILLING_TYPE_LEGACY = "LEGACY";
        public static final String PROFILE_STATUS_DEFAULT = "DEFAULT";
        public static final String PROFILE_STATUS_VIP = "VIP";
        public static final String PROFILE_STATUS_EXCLUSIVE = "EXCLUSIVE";
    }
}
