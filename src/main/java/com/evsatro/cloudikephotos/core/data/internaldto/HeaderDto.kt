package com.evsatro.cloudikephotos.core.data.internaldto

import com.evsatro.cloudikephotos.core.data.entity.PhotoMasterEntity

data class HeaderDto(
    val autoId: Long,
    val date: String,
    val createdOrigAt: Long,
) {
    /**
     * Builds an existing header row. The second positional field is fixed at 0L, and date is stored
     * as headerDate.
     */
    fun toPhotoEntity() = PhotoMasterEntity(
        autoId,
        0L,
        createdOrigAt = createdOrigAt,
        headerIsExist = true,
        headerDate = date,
        isHeader = true,
    )
}
