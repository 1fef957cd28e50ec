/*
 * Read-only EntityProfileSegment holding a nullable type string and an ff flag. hasType uses
 * TextUtils.isEmpty, so both a null type and a zero-length type count as having no type.
 */
package ru.quararo.multiacc.logic.entities

import android.text.TextUtils
import ru.quararo.profile.api.logic.entities.EntityProfileSegment

class EntityProfileSegmentMultiaccImpl(
    private val type: String?,
    private val ff: Boolean?
): EntityProfileSegment {

    override fun getType() = type

    override fun getFf() = ff

    override fun hasType() = !TextUtils.isEmpty(type)
}
