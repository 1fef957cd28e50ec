/*
 * Resolves a Firebase Dynamic Link into its deep-link and redirect Uri and gives both to a
 * listener, with a five-second timeout on the main looper. parseDynamicLink posts the timeout
 * first and then queries Firebase. Success, failure and exceptions all go through onResult, which
 * stops the timeout and reports only if nothing cancelled the instance. If the timeout fires
 * first, the listener gets (null, null) and any later result is dropped. A manual cancel stops the
 * timeout and reports nothing.
 */
package ru.zenbeno.gms.dynamiclinks

import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData

class DynamicLinksParser : IDynamicLinksParser {

    companion object {
        /**
         * Milliseconds before the timeout reports (null, null).
         */
        private const val TIMEOUT = 5_000L
    }

    private val timeoutHandler = Handler(Looper.getMainLooper())
    private val timeoutRunnable = Runnable { onCancel(false) }

    private var listener: IDynamicLinksListener? = null
    /**
     * Nothing resets this to false, so after a timeout or cancel this instance reports no further
     * results.
     */
    private var isCancelled = false

    private fun onCancel(manually: Boolean) {
        isCancelled = true
        if (manually) {
            stopTimeoutHandler()
        } else {
            // A timeout reports directly, bypassing the isCancelled check in onResult.
            postResult(null, null)
        }
    }

    private fun onError() {
        onResult(null, null)
    }

    private fun onResult(deeplinkUrl: Uri?, fallbackUrl: Uri?) {
        stopTimeoutHandler()
        if (!isCancelled) {
            postResult(deeplinkUrl, fallbackUrl)
        }
    }

    private fun onSuccess(data: PendingDynamicLinkData) {
        onResult(data.link, data.redirectUrl)
    }

    private fun postResult(deeplinkUrl: Uri?, fallbackUrl: Uri?) {
        listener?.onResult(deeplinkUrl, fallbackUrl)
    }

    private fun stopTimeoutHandler() {
        timeoutHandler.removeCallbacks(timeoutRunnable)
    }

    override fun cancel() {
        onCancel(true)
    }

    override fun parseDynamicLink(uri: Uri?, listener: IDynamicLinksListener) {
        // Posted before the uri is checked, so even a null uri produces a result once the timeout
        // fires.
        timeoutHandler.postDelayed(timeoutRunnable, TIMEOUT)
        this.listener = listener

        // With a null uri no query is made, and the only result is (null, null) from the timeout
        // after five seconds.
        uri?.let {
            try {
                FirebaseDynamicLinks.getInstance().getDynamicLink(it)
                    .addOnSuccessListener { data ->
                        if (data != null) {
                            onSuccess(data)
                        } else {
                            onError()
                        }
                    }
                    .addOnFailureListener { onError() }
            } catch (_: Exception) {
                onError()
            }
        }
    }
}
