/*
 * Holds a fixed nullable id and text and exposes them through EntityProfileStatus.
 */
package ru.quararo.multiacc.logic.entities

import ru.quararo.profile.api.logic.entities.EntityProfileStatus

class EntityProfileStatusMultiaccImpl(private val id: Int?, private val text: String?) : EntityProfileStatus {

    override fun getId() = id

    override fun getText() = text
}
