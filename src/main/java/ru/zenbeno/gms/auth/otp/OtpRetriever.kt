/*
 * Waits for an SMS through OtpRetrieverImpl, takes the first run of digits in it as the one-time
 * code and passes that code to the caller's listener. Every SMS callback ends with a cancel, so
 * one message ends the wait whether or not it held a code.
 */
package ru.zenbeno.gms.auth.otp

import androidx.fragment.app.Fragment
import java.util.regex.Pattern
import ru.zenbeno.gms.auth.OtpRetrieverImpl
import ru.zenbeno.utils.logs.Log

class OtpRetriever(fragment: Fragment, phoneNumber: String) : IOtpRetriever {

    companion object {
        private const val TAG = "OtpRetriever"

        /**
         * Matches one or more consecutive digits; for example, "Code 4821 valid 5 min" yields
         * "4821".
         */
        private const val OTP_REGEXP = "\\d+"
    }

    private val otpPattern by lazy {
        Pattern.compile(OTP_REGEXP)
    }

    private val retrieverOtp = OtpRetrieverImpl(fragment, phoneNumber)

    private fun parseOtp(sms: String): String? {
        val matcher = otpPattern.matcher(sms)
        // find() searches anywhere in the text and stops at the first match, so later digit groups
        // are ignored.
        return if (matcher.find()) {
            val otp = matcher.group()
            Log.i(TAG, "Extract otp code: $otp")
            otp
        } else {
            Log.e(TAG, "SMS pattern is not matches")
            null
        }
    }

    override fun cancelWaitOtp() {
        retrieverOtp.cancelWaitOtp()
    }

    override fun startWaitOtp(listener: IOtpListener) {
        retrieverOtp.startWaitOtp { sms: String? ->
            sms?.let {
                Log.i(TAG, "Sms: $it")

                val otp = parseOtp(sms)
                // The listener is called only when a code was found; a null SMS or an SMS without
                // digits just logs and does not notify it.
                if (otp != null) {
                    listener.otp(otp)
                } else null
            } ?: Log.e(TAG, "Sms is null")

            // Runs after every callback, including the null and no-match cases.
            cancelWaitOtp()
        }
    }
}
