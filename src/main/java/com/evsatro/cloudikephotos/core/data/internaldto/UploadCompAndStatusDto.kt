/*
 * Pairs a photo's combined master, attribute and upload rows with a separately held upload status
 * from PhotoMasterEntity.
 */
package com.evsatro.cloudikephotos.core.data.internaldto

import com.evsatro.cloudikephotos.core.data.entity.PhotoMasterEntity

data class UploadCompAndStatusDto (
    val composite: PhotoWithAttrAndUploadDto,
    val originalStatus: PhotoMasterEntity.UploadStatus
)
