/*
 * Stores the chat secret and the token decoded from it. Reads come from SharedPreferences when
 * they exist and otherwise from an in-memory map. updateSecretIfNeeded is the entry point that
 * keeps both values in step.
 */
package ru.ralrovik.dchat.internal.utils

import android.content.SharedPreferences

object ChatPreferences {

    private val storage: MutableMap<String, String?> = mutableMapOf()

    private const val daDataSecretKey = "DaDataSecret"
    private const val daDataTokenKey = "DaDataToken"

    private var preferences: SharedPreferences? = null

    // Falls back to the in-memory storage when preferences are unavailable or hold no value
    private fun getStringValueForKey(key: String): String? {
        return preferences?.getString(key, null) ?: run {
            storage[key]
        }
    }

    /**
     * Writes go to both preferences and the map, so a later read still finds the value when
     * preferences are null.
     */
    private fun setStringValueForKey(strVal: String?, key: String) {
        preferences?.edit()?.apply {
            putString(key, strVal)
            apply()
        }
        storage[key] = strVal
    }

    var daDataSecret: String?
        get() {
            return getStringValueForKey(daDataSecretKey)
        }
        set(value) {
            setStringValueForKey(value, daDataSecretKey)
        }

    var daDataToken: String?
        get() {
            return getStringValueForKey(daDataTokenKey)
        }
        set(value) {
            setStringValueForKey(value, daDataTokenKey)
        }

    fun updateSecretIfNeeded(secret: String) {
        if (secret != daDataSecret) daDataSecret = secret

        // The token is decoded again on every call. It is stored only when decoding returns
        // non-null and the result differs from the current token.
        val token = TokenCoder.decodeToken(secret)
        token?.let { decodedToken ->
            if (decodedToken != daDataToken) {
                daDataToken = decodedToken
            }
        }
    }
}
