package ru.quararo.multiacc.api.logic.entities

import android.graphics.Bitmap

import ru.quararo.components.logic.entities.EntityMsisdn

interface EntityMultiAccountNumber {
    fun getMsisdn(): EntityMsisdn?
    fun hasMsisdn(): Boolean
    fun getName(): String?
    fun getAvatarImage(): Bitmap?
    fun hasAvatarImage(): Boolean
    /**
     * Avatar text is the only non-nullable value here, yet it still has its own has* check.
     */
    fun getAvatarText(): String
    fun hasAvatarText(): Boolean
    fun isOriginal(): Boolean
    fun isActive(): Boolean
}
