package ru.quararo.multiacc.logic.entities

import android.text.TextUtils
import ru.quararo.profile.api.logic.entities.EntityProfileSegment

class EntityProfileSegmentMultiaccImpl(
    override val type: String?,
    override val ff: Boolean?
): EntityProfileSegment {

    /**
     * TextUtils.isEmpty treats null and an empty string alike, so both give false.
     */
    override fun hasType() = !TextUtils.isEmpty(type)
}
