/*
 * Reads and saves phone/password credentials through the Play services Credentials API for the
 * given activity. When Play services needs user interaction, resolveResult opens the resolution
 * screen with REQUEST_CODE_READ or REQUEST_CODE_SAVE. The activity must then forward
 * onActivityResult to handleIntent. For reads, the listener is kept in passwordListener between
 * requestPassword and handleIntent. Saving reports through its own listener, with a timer that
 * answers true if Play services is slow.
 */
package ru.zenbeno.gms.auth

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper

import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsClient
import com.google.android.gms.common.api.ResolvableApiException

import ru.zenbeno.utils.logs.Log

class PasswordKeeper(private val activity: Activity) : IPasswordKeeper {

    companion object {
        private const val TAG = "PasswordKeeper"

        /**
         * Public so the host activity can tell these request codes apart from its own in
         * onActivityResult.
         */
        const val REQUEST_CODE_SAVE = 1
        const val REQUEST_CODE_READ = 2

        /**
         * Milliseconds savePassword waits for the save result before reporting success on its own.
         */
        const val REQUEST_WAIT_TIME: Long = 3000
    }

    private val credentialsClient: CredentialsClient = Credentials.getClient(activity)
    /**
     * Set only when a read needs user resolution, and used by handleIntent when that result
     * returns.
     */
    private var passwordListener: IPasswordListener<String>? = null

    private fun resolveResult(exception: Exception?, requestCode: Int) {
        // Only resolvable failures open a screen; a null exception or any other failure is ignored
        // here.
        if (exception != null && exception is ResolvableApiException) {
            // Try to resolve the request. This may prompt the user.
            try {
                exception.startResolutionForResult(activity, requestCode)
            } catch (e: Exception) {
                // A failure to start the resolution is only logged; no listener is told.
                Log.e(TAG, "resolveResult: ", e)
            }
        }
    }

    override fun handleIntent(requestCode: Int, resultCode: Int, intent: Intent?): Boolean {
        // Save results (REQUEST_CODE_SAVE) and canceled reads fall through to false, so the
        // activity treats them as not handled.
        if (requestCode == REQUEST_CODE_READ && resultCode == Activity.RESULT_OK) {
            val credential = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.getParcelableExtra(Credential.EXTRA_KEY, Credential::class.java)
            } else {
                @Suppress("DEPRECATION") intent?.getParcelableExtra(Credential.EXTRA_KEY)
            }
            // The credential picked on the resolution screen is passed on without comparing its id
            // with the requested phone; a missing credential returns false.
            credential?.let {
                passwordListener?.value(it.password)
                return true
            }
        }
        return false
    }

    override fun requestPassword(passwordListener: IPasswordListener<String>, phone: String?) {
        // Asks for password credentials stored under this app's package name as account type.
        val credentialRequest = CredentialRequest.Builder()
            .setAccountTypes(activity.packageName)
            .setPasswordLoginSupported(true)
            .build()
        credentialsClient.request(credentialRequest)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val credential = task.result?.credential
                    credential?.let {
                        // A credential for another id is dropped without calling the listener, so
                        // the caller gets no answer in that case.
                        if (it.id == phone) {
                            passwordListener.value(it.password)
                        } // Otherwise not the right user
                    }
                }
            }
            .addOnFailureListener { e ->
                if (e is ResolvableApiException) {
                    // Stored before resolving because the chosen credential only returns later
                    // through handleIntent.
                    this@PasswordKeeper.passwordListener = passwordListener
                    resolveResult(e, REQUEST_CODE_READ)
                }
            }
    }

    override fun savePassword(phone: String?, password: String?, saveListener: IPasswordListener<Boolean>) {
        // Reports success if the save callback does not arrive within REQUEST_WAIT_TIME
        var responded = false
        // Timer and save callback both run on the main thread, so the shared responded flag needs
        // no locking.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            // Example: the save result comes at 3500 ms; the timer has already reported true at
            // 3000 ms, so the real result is not reported.
            responded = true
            saveListener.value(true)
        }, REQUEST_WAIT_TIME)

        // save password
        val credential = Credential.Builder(phone)
            .setPassword(password)  // Important: only store passwords in this field.
            .build()
        // Example: the result comes at 1200 ms and fails with a resolvable exception; the timer is
        // removed, the listener gets false, then the save prompt opens.
        credentialsClient.save(credential)
            .addOnCompleteListener { task ->
                handler.removeCallbacksAndMessages(null)
                if (!responded) {
                    saveListener.value(task.isSuccessful)
                }
                // Runs even after success, when task.exception is null and nothing happens.
                resolveResult(task.exception, REQUEST_CODE_SAVE)
            }
    }
}
