/*
 * Groups the string keys, paths and values shared by the OTP requests; OtpDataConfig and DataOtp
 * read them.
 */
package ru.quararo.otp.storage.data.config;

public class OtpApiConfig {

    public static class Args {
        public final static String OTP_TIMEOUT_VERIFICATION_METHOD = "verificationMethod";
    }

    public static class Errors {
        /**
         * Error code value for the waiting state.
         */
        public final static String WAITING = "202";
    }

    public static class Fields {
        public final static String CAPTCHA = "captcha";
        public final static String CODE = "code";
        /**
         * DataOtp.timeout passes this key as an arg, not as a form field.
         */
        public final static String LOGIN = "login";
    }

    public static class Paths {
        public final static String OTP_TIMEOUT = "api/otp/currentTimeout";
        public final static String OTP_VERIFICATION_REQUEST = "api/verification/request";
        public final static String OTP_VERIFICATION_SUBMIT = "api/verification/submit";
    }

    public static class Values {
        public final static String OTP_AUTH = "AUTH_OTP";
        /**
         * Unlike OTP_AUTH, this method does not make DataOtp.timeout call ignoreHold.
         */
        public final static String OTP_VERIFICATION_TYPE = "SENSITIVE_OPERATIONS";
    }
}
