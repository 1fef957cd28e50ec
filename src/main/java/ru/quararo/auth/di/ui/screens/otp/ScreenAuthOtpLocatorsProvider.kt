/*
 * Returns one Int per control of the code-entry screen: back, continue, password and resend
 * buttons, and the code field.
 */
package ru.quararo.auth.di.ui.screens.otp

interface ScreenAuthOtpLocatorsProvider {

    fun otpButtonBack(): Int

    fun otpButtonContiniue(): Int

    fun otpButtonPassword(): Int

    fun otpButtonResend(): Int

    fun otpEditCode(): Int
}
