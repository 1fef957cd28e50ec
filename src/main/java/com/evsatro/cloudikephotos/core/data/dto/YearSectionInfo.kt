/*
 * Groups a year's month sections under a single timestamp.
 */
package com.evsatro.cloudikephotos.core.data.dto

data class YearSectionInfo(
    val timestamp: Long,
    val monthSections: List<MonthSectionInfo>
)
