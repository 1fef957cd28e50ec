/*
 * Holds one photo upload's state: operation and proxy ids, forced flag, retry schedule and
 * progress.
 */
package com.evsatro.cloudikephotos.core.data.entity

data class UploadEntity(
    var autoId: Long,
    var photoId: Long = 0L,
    var operationId: String? = null,
    var proxyUploadId: String? = null,
    var isForced: Boolean = false,
    var retryCount: Int = 0,
    var nextRetryAt: Long = 0L,
    var progress: Float = 0f,
)
