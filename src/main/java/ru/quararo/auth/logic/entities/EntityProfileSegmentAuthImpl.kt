/*
 * Holds a segment type string and flag as given. hasType delegates to hasStringValue, while getFf
 * returns the flag unchanged, possibly null.
 */
package ru.quararo.auth.logic.entities

import ru.quararo.components.logic.entities.Entity
import ru.quararo.profile.api.logic.entities.EntityProfileSegment

class EntityProfileSegmentAuthImpl(private val type: String?, private val ff: Boolean?) : EntityProfileSegment, Entity {

    override fun getType() = type

    override fun getFf() = ff

    override fun hasType() = hasStringValue(type)
}
