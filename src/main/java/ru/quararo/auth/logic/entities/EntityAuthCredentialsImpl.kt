package ru.quararo.auth.logic.entities

import ru.quararo.auth.api.logic.entities.EntityAuthCredentials
import ru.quararo.components.logic.entities.Entity

/**
 * Login and optional password to prefill the auth screens with; a missing value reads as empty.
 */
class EntityAuthCredentialsImpl(login: String?, password: String?) : EntityAuthCredentials, Entity {

    override val login: String = login ?: ""

    override val password: String = password ?: ""

    override fun hasPassword() = hasStringValue(password)
}
