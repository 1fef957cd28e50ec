/*
 * Single-method callback that receives an extracted one-time code; being a fun interface, it can
 * be written as a lambda.
 */
package ru.zenbeno.gms.auth.otp

fun interface IOtpListener {

    fun otp(code: String?)
}
