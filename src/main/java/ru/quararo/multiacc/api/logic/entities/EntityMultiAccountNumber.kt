/*
 * Models one number of a multi-account: its msisdn, name, avatar as an image or as text, and
 * original and active flags.
 */
package ru.quararo.multiacc.api.logic.entities

import android.graphics.Bitmap

import ru.quararo.components.logic.entities.EntityMsisdn

interface EntityMultiAccountNumber {
    val msisdn: EntityMsisdn?
    fun hasMsisdn(): Boolean
    val name: String?
    val avatarImage: Bitmap?
    fun hasAvatarImage(): Boolean
    val avatarText: String?
    fun hasAvatarText(): Boolean
    val isOriginal: Boolean
    val isActive: Boolean
}
