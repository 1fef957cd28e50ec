package ru.zenbeno.gms.auth

import android.content.Intent

/**
 * Interface for saving and retrieving password from Google service
 * Works only via [android.app.Activity]
 */
interface IPasswordKeeper {

    /**
     * Call this method in your [android.app.Activity.onActivityResult] with all result codes,
     * this method will handle requesting result codes only.
     * Returns [Boolean] value to inform if result code was used.
     */
    fun handleIntent(requestCode: Int, resultCode: Int, intent: Intent?): Boolean

    /**
     * Request password async. Pass requested [phone] as identifier.
     */
    fun requestPassword(passwordListener: IPasswordListener<String>, phone: String?)

    /**
     * Save [phone] in associate with [password] to Google Passwords.
     * The result is reported to [saveListener].
     */
    fun savePassword(
        phone: String?,
        password: String?,
        saveListener: IPasswordListener<Boolean>
    )
}
