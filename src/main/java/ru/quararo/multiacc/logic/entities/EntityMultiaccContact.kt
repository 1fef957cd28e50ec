/*
 * Mutable holder for a contact's display data. The image check compares with null, while the text
 * and name checks go through hasStringValue from Entity.
 */
package ru.quararo.multiacc.logic.entities

import android.graphics.Bitmap
import ru.quararo.components.logic.entities.Entity

class EntityMultiaccContact(
        var avatarImage: Bitmap?,
        var avatarText: String?,
        var name: String?
) : Entity {

    fun hasAvatarImage() = avatarImage != null

    fun hasAvatarText() = hasStringValue(avatarText)

    fun hasName() = hasStringValue(name)
}
