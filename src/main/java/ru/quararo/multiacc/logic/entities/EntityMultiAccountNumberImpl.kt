/*
 * Represents one phone number in a multi-account. The msisdn and active flag are fixed at
 * construction, while name, avatar image and avatar text stay mutable. The two-argument
 * constructor is the primary one; the three-argument form delegates to it and then assigns the
 * name. The original flag starts false and can only be switched on, through setOriginal, with no
 * way back.
 */
package ru.quararo.multiacc.logic.entities

import android.graphics.Bitmap
import ru.quararo.components.logic.entities.Entity
import ru.quararo.components.logic.entities.EntityMsisdn
import ru.quararo.multiacc.api.logic.entities.EntityMultiAccountNumber

class EntityMultiAccountNumberImpl : Entity, EntityMultiAccountNumber {

    override var name: String? = null
    override val msisdn: EntityMsisdn?
    override var avatarImage: Bitmap? = null
    override var avatarText: String? = null
    private var original = false
    private val active: Boolean

    constructor(name: String?, msisdn: EntityMsisdn?, isActive: Boolean) : this(msisdn, isActive) {
        this.name = name
    }

    constructor(msisdn: EntityMsisdn?, isActive: Boolean) {
        this.msisdn = msisdn
        this.active = isActive
    }

    override fun hasAvatarImage() = avatarImage != null

    override fun hasAvatarText() = hasStringValue(avatarText)

    override fun hasMsisdn() = msisdn != null

    fun hasName() = hasStringValue(name)

    fun setOriginal() {
        original = true
    }

    override val isOriginal get() = original

    override val isActive get() = active
}
