package ru.ralrovik.dchat.internal.utils

import android.util.Base64

/**
 * The config message carries the suggestion service's token Base64-encoded as its secret.
 */
object TokenCoder {

    /**
     * Null when the secret is not valid Base64.
     */
    fun decodeToken(secret: String): String? = try {
        String(Base64.decode(secret, Base64.DEFAULT), Charsets.UTF_8)
    } catch (e: IllegalArgumentException) {
        null
    }
}
