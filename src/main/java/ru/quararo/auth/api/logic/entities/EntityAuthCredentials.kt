/*
 * Read-only login and password, plus a check for password presence.
 */
package ru.quararo.auth.api.logic.entities

interface EntityAuthCredentials {

    val login: String

    val password: String

    fun hasPassword(): Boolean
}
