/*
 * Preference keys under which SpAuth stores the general and OTP phone histories.
 */
package ru.quararo.auth.storage.sp.config

object SpAuthFields {

    const val PROFILE_HISTORY_PHONES = "auth_history_phones"
    const val PROFILE_HISTORY_PHONES_OTP = "auth_history_phones_otp"
}
