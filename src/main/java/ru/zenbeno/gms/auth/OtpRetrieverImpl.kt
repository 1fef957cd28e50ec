/*
 * Waits for a one-time-code SMS using the SMS User Consent API and passes the message text to an
 * IOtpListener. startWaitOtp stores the listener, asks Play services to start consent for the
 * given sender, then registers SmsReceiver on the fragment's activity. When the SMS arrives, the
 * receiver launches the consent screen through the launcher registered with ResultContract, and
 * the launcher callback hands the message to the listener. cancelWaitOtp unregisters the receiver,
 * which also stops a later broadcast from opening the consent screen. The instance must be created
 * while the fragment can still register for activity results, that is before it is started.
 */
package ru.zenbeno.gms.auth

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

import ru.zenbeno.gms.auth.otp.IOtpListener
import ru.zenbeno.gms.auth.otp.IOtpRetriever
import ru.zenbeno.utils.logs.Log

/**
 * Works only with [Fragment]
 */
class OtpRetrieverImpl(fragment: Fragment, private val phoneNumber: String) : IOtpRetriever {

    companion object {
        private const val TAG = "OtpRetrieverImpl"
    }

    /**
     * Taken once at construction; if the fragment is not attached yet this stays null and every
     * register, unregister and consent call is skipped.
     */
    private val activity: Activity? = fragment.activity
    /**
     * Registration happens in the constructor because AndroidX rejects registerForActivityResult
     * once the fragment has reached STARTED.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        fragment.registerForActivityResult(ResultContract()) { otpCode ->
            smsListener.otp(otpCode)
        }
    private lateinit var smsListener: IOtpListener
    /**
     * Non-null only while a receiver is registered; SmsReceiver checks it to decide whether to
     * launch the consent screen.
     */
    private var smsReceiver: BroadcastReceiver? = null

    private fun cancelReceiver() {
        if (smsReceiver != null) {
            try {
                // If activity is null no unregister happens, yet the field is still cleared; if
                // the system reports the receiver unknown, the field keeps its value.
                activity?.unregisterReceiver(smsReceiver)
                smsReceiver = null
                Log.i(TAG, "Receiver unregistered")
            } catch (e: IllegalArgumentException) {
                Log.w(TAG, "Receiver not registered")
            }
        }
    }

    private fun startConsent() {
        activity?.let {
            SmsRetriever.getClient(it)
                .startSmsUserConsent(phoneNumber)
                .addOnCompleteListener { task ->
                    val result: String = when {
                        // Order matters: a failed task is complete but neither successful nor
                        // canceled, so it logs "complete"; the result is only logged and does not
                        // affect the flow.
                        task.isSuccessful -> "success"
                        task.isCanceled -> "canceled"
                        task.isComplete -> "complete"
                        else -> "undefined"
                    }
                    Log.i(TAG, "startSmsUserConsent result: $result")
                }
        }
    }

    private fun startReceiver() {
        // Unregisters an earlier receiver first, so repeated startWaitOtp calls leave a single
        // receiver registered.
        if (smsReceiver != null) {
            cancelReceiver()
        }
        smsReceiver = SmsReceiver()
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // The SEND_PERMISSION argument means only senders holding that permission can deliver this
        // broadcast.
        activity?.registerReceiver(
            smsReceiver,
            intentFilter,
            SmsRetriever.SEND_PERMISSION,
            null
        )
        Log.i(TAG, "Receiver registered")
    }

    override fun cancelWaitOtp() {
        cancelReceiver()
    }

    /**
     * Consent is requested before the receiver is registered; both must be in place for the SMS
     * broadcast to be handled.
     */
    override fun startWaitOtp(listener: IOtpListener) {
        this.smsListener = listener
        startConsent()
        startReceiver()
    }

    /**
     * Receiver used to catch SMS
     */
    private inner class SmsReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.d(TAG, "SmsReceiver.onReceive action: ${intent.action}")
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras
                if (extras != null) {
                    // Status is read from the broadcast extras; a missing status skips all
                    // handling.
                    val status = extras[SmsRetriever.EXTRA_STATUS] as Status?
                    Log.d(TAG, "SmsReceiver.onReceive status: $status")
                    status?.let {
                        when (it.statusCode) {
                            // Only SUCCESS and TIMEOUT are handled; any other status code is
                            // ignored silently.
                            CommonStatusCodes.SUCCESS -> {
                                val consentIntent: Intent? = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT)
                                try {
                                    // Launch the consent screen only while the receiver is still registered
                                    smsReceiver?.let {
                                        launcher.launch(consentIntent)
                                    } ?: Log.i(TAG, "SmsReceiver.onReceive success: not registered, skip launch")
                                } catch (e: ActivityNotFoundException) {
                                    Log.e(TAG, "ActivityResultLauncher launch error", e)
                                }
                            }

                            CommonStatusCodes.TIMEOUT -> {
                                // A timeout is only logged; the listener is not called, and
                                // startWaitOtp must be called again to wait once more.
                                Log.w(TAG, "Wait sms timeout")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Launches the consent intent from the broadcast unchanged and turns the activity result into
     * the SMS text.
     */
    private class ResultContract : ActivityResultContract<Intent, String?>() {

        override fun createIntent(context: Context, input: Intent): Intent {
            return input
        }

        /**
         * Returns the full SMS message text, not a parsed code, and only for RESULT_OK with an
         * intent; a declined or empty result gives null.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): String? {
            Log.i(TAG, "ActivityResult: $resultCode")
            var result: String? = null
            if (resultCode == Activity.RESULT_OK) {
                // Get SMS message content
                intent?.let {
                    result = it.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                    Log.i(TAG, "Receive SMS with OTP code")
                }
            }
            return result
        }
    }
}
