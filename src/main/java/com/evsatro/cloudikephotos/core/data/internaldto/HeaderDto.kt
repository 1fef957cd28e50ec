package com.evsatro.cloudikephotos.core.data.internaldto

import com.evsatro.cloudikephotos.core.data.entity.PhotoMasterEntity

data class HeaderDto(
    val autoId: Long,
    val date: String,
    val createdOrigAt: Long,
) {
    /**
     * Builds a visible header row. The second positional field is fixed at 0L, and date is stored
     * as headerYear.
     */
    fun toPhotoEntity() = PhotoMasterEntity(
        autoId,
        0L,
        createdOrigAt = createdOrigAt,
        isVisible = true,
        headerYear = date,
        isHeader = true,
    )
}
