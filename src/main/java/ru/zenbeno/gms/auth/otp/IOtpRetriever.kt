/*
 * Contract for starting a wait for a one-time code that is delivered to a listener, and for
 * cancelling that wait.
 */
package ru.zenbeno.gms.auth.otp

interface IOtpRetriever {

    fun startWaitOtp(listener: IOtpListener)

    fun cancelWaitOtp()
}
