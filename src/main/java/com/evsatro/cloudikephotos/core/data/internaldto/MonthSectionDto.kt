/*
 * Holds one month's section row; toSectionInfo keeps the timestamp and count and drops headerYear.
 */
package com.evsatro.cloudikephotos.core.data.internaldto

import com.evsatro.cloudikephotos.core.data.dto.MonthSectionInfo

data class MonthSectionDto(
    val createdOrigAt: Long,
    val photoCount: Int,
    val headerYear: String,
) {
    fun toSectionInfo() = MonthSectionInfo(createdOrigAt, photoCount)
}
