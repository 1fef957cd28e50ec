/*
 * Holds an optional cover item and counts of photos, videos and trashed items.
 */
package com.evsatro.cloudikephotos.core.data.dto

data class TimelineSummary(
    val cover: PhotoItem?,
    val photoCount: Int,
    val videoCount: Int,
    val trashCount: Int,
)
