package ru.ralrovik.dchat.internal.utils

import android.util.Base64

/**
 * The config message carries the suggestion service's token Base64-encoded as its secret.
 */
object TokenCoder {

    /**
     * Null when the secret holds no Base64 text; the decoder skips characters outside the alphabet.
     */
    fun decodeToken(secret: String): String? = try {
        String(Base64.decode(secret, Base64.DEFAULT), Charsets.UTF_8).takeIf { it.isNotEmpty() }
    } catch (e: IllegalArgumentException) {
        null
    }
}
