/*
 * Gathers the privileges API string constants: relative request paths used by
 * PrivilegesDataConfig, the email field name used by DataPrivileges, and named action and type
 * values.
 */
package ru.quararo.privileges.storage.data.config;

public class PrivilegesApiConfig {

    public static class Paths {

        /**
         * Paths are relative, with no leading slash.
         */
        public static final String PRIVILEGES = "api/profile/privileges";
        public static final String PRIVILEGES_BUY_VIP = "api/options/custom/vip";
        public static final String PRIVILEGES_EMAIL_COLLECTOR = "api/emailCollector";
    }


    public static class Fields {
        public static final String PRIVILEGES_EMAIL = "email";
    }

    public static class Values {

        public static final String PRIVILEGE_ACTION_BUY_VIP = "BUY_VIP";
        public static final String TOPUP_NATIVE_TYPE_ACTIVATE_PRODUCT = "ACTIVATE_PRODUCT";
    }

}
