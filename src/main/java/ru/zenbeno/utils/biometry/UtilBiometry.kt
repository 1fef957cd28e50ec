/*
 * Wraps androidx BiometricPrompt to run strong-biometric authentication bound to a Cipher.
 * authenticate checks hasBiometry, builds a prompt on the activity's main executor, stores it in
 * the shared biometricPrompt field and shows it with the cipher as its CryptoObject, while results
 * go to the caller's callback. stopAuthenticate cancels whatever prompt is stored, and a lifecycle
 * observer clears the field when the owning activity is destroyed.
 */
package ru.zenbeno.utils.biometry

import android.app.Activity
import android.content.Context

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import javax.crypto.Cipher

import ru.zenbeno.utils.R
import ru.zenbeno.utils.logs.Log

class UtilBiometry private constructor() {
    companion object {
        private const val TAG = "UtilBiometry"
        const val ERROR_ABORT = 5

        /**
         * Only the most recent prompt is kept; each authenticate call overwrites it, so
         * stopAuthenticate cancels just that one.
         */
        private var biometricPrompt: BiometricPrompt? = null

        @JvmStatic
        fun hasBiometry(context: Context): Boolean =
            BiometricManager.from(context).canAuthenticate(
                BiometricManager.Authenticators.BIOMETRIC_STRONG
            ) == BiometricManager.BIOMETRIC_SUCCESS

        @JvmStatic
        fun authenticate(
            activity: Activity,
            cipher: Cipher?,
            callback: BiometricPrompt.AuthenticationCallback
        ) {
            val context: Context = activity
            // Without a strong biometric the call returns silently, and the callback is never
            // invoked.
            if (!hasBiometry(context)) return
            // A null cipher skips the prompt entirely and only logs an error through the elvis
            // branch below.
            cipher?.let {
                val executor = ContextCompat.getMainExecutor(context)
                // The activity must be a FragmentActivity, otherwise this cast throws
                // ClassCastException.
                val prompt = BiometricPrompt(
                    activity as FragmentActivity,
                    executor,
                    callback
                )
                biometricPrompt = prompt
                activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY && biometricPrompt === prompt) {
                        biometricPrompt = null
                    }
                })
                val info = createPromptInfo(context)
                try {
                    biometricPrompt
                        ?.authenticate(
                            info,
                            BiometricPrompt.CryptoObject(it)
                        )
                } catch (e: IllegalStateException) {
                    // The prompt could not be shown; reported to the callback.
                    callback.onAuthenticationError(ERROR_ABORT, e.message ?: "")
                }
            } ?: Log.e(TAG, "Cipher init error")
        }

        @JvmStatic
        fun stopAuthenticate() = biometricPrompt?.cancelAuthentication()

        private fun createPromptInfo(context: Context): BiometricPrompt.PromptInfo {
            val builder = BiometricPrompt.PromptInfo.Builder()
            builder.setTitle(context.getString(R.string.lib_utils_biometric_prompt_title))
            builder.setNegativeButtonText(context.getString(R.string.lib_utils_biometric_prompt_button_cancel))
            builder.setConfirmationRequired(false);
            return builder.build()
        }
    }
}
