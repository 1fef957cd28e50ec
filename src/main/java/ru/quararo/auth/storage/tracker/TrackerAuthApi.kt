/*
 * Declares auth tracking events: screen errors, biometry or PIN entrance, and refresh, automatic,
 * OTP or password logins.
 */
package ru.quararo.auth.storage.tracker

interface TrackerAuthApi {

    fun error(screen: String, error: String)

    fun entranceBiometry()

    fun entrancePin()

    fun loginRefresh()

    fun loginAuto(userId: String)

    fun loginOtp(userId: String)

    fun loginPwd(userId: String)
}
