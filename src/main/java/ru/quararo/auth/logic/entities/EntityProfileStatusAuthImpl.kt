package ru.quararo.auth.logic.entities

import ru.quararo.components.logic.entities.Entity
import ru.quararo.profile.api.logic.entities.EntityProfileStatus

/**
 * Holds the status values as given; either may be null.
 */
class EntityProfileStatusAuthImpl(private val id: Int?, private val text: String?) : EntityProfileStatus, Entity {

    override fun getId() = id

    override fun getText() = text
}
