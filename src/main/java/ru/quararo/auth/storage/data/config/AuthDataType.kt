/*
 * Defines string keys for auth data types. Each key is built by the inherited create from a prefix
 * and a name, and callers use the resulting String values.
 */
package ru.quararo.auth.storage.data.config

import ru.quararo.components.storage.data.config.DataTypeBase

object AuthDataType : DataTypeBase() {

    private val PREFIX = "AuthDataType"
    val PREFIX_REFRESH = "AuthDataTypeRefresh"

    /**
     * The keys from here through AUTH_PIN_CHECK are built with the public PREFIX_REFRESH.
     * AUTH_PIN_SET and AUTH_LOGOUT_ALL use the private PREFIX instead.
     */
    val AUTH_REFRESH: String = create(PREFIX_REFRESH, "refresh")
    val AUTH_CHECK: String = create(PREFIX_REFRESH, "check")
    val AUTH_LOGIN: String = create(PREFIX_REFRESH, "login")
    val AUTH_LOGOUT: String = create(PREFIX_REFRESH, "logout")
    val AUTH_CAPTCHA_REQUIRED: String = create(PREFIX_REFRESH, "captcha_required")
    val AUTH_OTP_REQUEST: String = create(PREFIX_REFRESH, "otp_request")
    val AUTH_OTP_SUBMIT: String = create(PREFIX_REFRESH, "otp_submit")
    val AUTH_BIOMETRY_CHECK: String = create(PREFIX_REFRESH, "biometry_check")
    val AUTH_PIN_CHECK: String = create(PREFIX_REFRESH, "pin_check")
    val AUTH_PIN_SET: String = create(PREFIX, "pin_set")
    val AUTH_LOGOUT_ALL: String = create(PREFIX, "logout_all")
}
