/*
 * String constants for the auth API, grouped as endpoint paths, form field names, query arg names,
 * arg values and server error codes. AuthDataConfig binds the paths to AuthDataType entries, and
 * DataAuth uses the field, arg and value names when building requests. Errors also holds a check
 * that tells whether a code belongs to the logout group.
 */
package ru.quararo.auth.storage.data.config

class AuthApiConfig {
    object Paths {
        const val AUTH_REFRESH = "api/auth/refresh/login"
        const val AUTH_CHECK = "api/auth/check"

        const val AUTH_LOGIN = "api/login"
        const val AUTH_LOGOUT = "api/logout"

        const val AUTH_LOGOUT_ALL = "api/auth/invalidate"

        const val AUTH_CAPTCHA_REQUIRED = "api/captcha/isRequired"
        const val AUTH_OTP_REQUEST = "api/auth/otp/request"
        const val AUTH_OTP_SUBMIT = "api/auth/otp/submit"
        const val AUTH_BIOMETRY_CHECK = "api/auth/biometry"

        const val AUTH_PIN_SET = "api/profile/pin"//POST
        const val AUTH_PIN_CHECK = "api/auth/pin"//POST
    }

    object Fields {
        const val AUTH_LOGIN = "login"
        const val AUTH_PWD = "password"

        const val AUTH_CAPTCHA = "captcha"
        const val AUTH_CAPTCHA_READY = "captchaReady"
        const val AUTH_OTP = "otp"

        const val AUTH_TOKEN = "token"
        const val PIN = "pin"
        const val MSISDN = "msisdn"
        /**
         * DataAuth.refresh sends this same string as a literal instead of using this constant.
         */
        const val AUTH_REFRESH_TOKEN = "refreshToken"
    }

    object Args {
        const val AUTH_ACTION = "action"
        const val AUTH_SUPPORT_TEXT_CAPTCHA = "supportTextCaptcha"
    }

    object Values {
        const val AUTH_ACTION_PASSWORD = "PASSWORD"
        const val AUTH_ACTION_OTP_REQUEST = "OTP_REQUEST"
        const val OTP_AUTH = "AUTH_OTP"
    }

    object Errors {
        const val AUTH_REFRESH_STATUS = "401"
        const val AUTH_EXPIRED = "a100"
        const val AUTH_PIN_INVALID = "ap490"
        const val AUTH_OTP_ACTIVATION = "a231"
        const val AUTH_OTP_WAIT = "1130"

        const val AUTH_LOGOUT_1 = "ab440"
        const val AUTH_LOGOUT_2 = "ap440"
        const val AUTH_LOGOUT_3 = "ab490"
        const val AUTH_LOGOUT_4 = "ab460"
        const val AUTH_LOGOUT_5 = "ap460"

        /**
         * Holds exactly the five AUTH_LOGOUT_n codes above; adding a new one needs an entry here
         * for isLogoutError to match it.
         */
        private val logoutErrors = listOf(
            AUTH_LOGOUT_1, AUTH_LOGOUT_2, AUTH_LOGOUT_3,
            AUTH_LOGOUT_4, AUTH_LOGOUT_5
        )

        /**
         * Exact, case-sensitive string match; a null or unlisted code returns false.
         */
        fun isLogoutError(errorCode: String?): Boolean {
            return logoutErrors.contains(errorCode)
        }
    }
}
