/*
 * Carries one photo timeline row that keeps local device fields and backend fields side by side,
 * plus a header flag. toPhotoItem merges each pair into a single PhotoItem, preferring the backend
 * value and using the local one when the backend value is zero or blank. The stored upload status
 * string is folded into the smaller PhotoItem status set.
 */
package com.evsatro.cloudikephotos.core.data.internaldto

import com.evsatro.cloudikephotos.core.data.dto.PhotoItem
import com.evsatro.cloudikephotos.core.data.entity.PhotoEntity
import kotlin.math.max

data class PhotoTimelineItemDto(
    val id: Long,
    val localId: Long,
    val backendId: String,
    val createdAt: Long,
    val localMediaStoreModifiedAt: Long,
    val backendUpdatedAt: Long,
    val backendUserId: Long,
    val backendDescription: String?,
    val backendMediaType: String,
    val localMediaType: String,
    val backendWidth: Int,
    val localWidth: Int,
    val backendHeight: Int,
    val localHeight: Int,
    val backendPreviewUrl: String?,
    val backendSmallUrl: String?,
    val backendMiddleUrl: String?,
    val backendSize: Long,
    val localSize: Long,
    val localPath: String?,
    val uploadStatus: String,
    val uploadProgress: Float,
    val isHeader: Boolean,
) {
    /**
     * Zero or blank backend values count as absent, so backendWidth 0 with localWidth 1080 yields
     * width 1080. updatedAt takes the later of the two timestamps, so max(1000, 2500) gives 2500.
     */
    fun toPhotoItem(): PhotoItem {
        // Description, the three URLs and the path each come from one side only and pass through
        // unchanged, nulls included.
        return PhotoItem(
            id = id,
            backendId = backendId,
            localId = localId,
            userId = backendUserId,
            createdAt = createdAt,
            updatedAt = max(localMediaStoreModifiedAt, backendUpdatedAt),
            description = backendDescription,
            mediaType = if (backendMediaType.isNotBlank())
                PhotoItem.MediaType.fromString(backendMediaType)
            else
                PhotoItem.MediaType.fromString(localMediaType),
            width = if (backendWidth == 0) localWidth else backendWidth,
            height = if (backendHeight == 0) localHeight else backendHeight,
            previewUrl = backendPreviewUrl,
            smallUrl = backendSmallUrl,
            middleUrl = backendMiddleUrl,
            size = if (backendSize == 0L) localSize else backendSize,
            path = localPath,
            localMediaStoreModifiedAt = localMediaStoreModifiedAt,
            uploadStatus = when (uploadStatus) {
                // Matching is on enum constant names, so the stored string must equal a name
                // exactly. INTERRUPTED and CONFIRMING show as UPLOADING, PERMANENT_ERROR shows as
                // ERROR, and any other value throws IllegalStateException.
                PhotoEntity.Upload.Status.PENDING.name -> PhotoItem.UploadStatus.PENDING
                PhotoEntity.Upload.Status.UPLOADING.name -> PhotoItem.UploadStatus.UPLOADING
                PhotoEntity.Upload.Status.INTERRUPTED.name -> PhotoItem.UploadStatus.UPLOADING
                PhotoEntity.Upload.Status.CONFIRMING.name -> PhotoItem.UploadStatus.UPLOADING
                PhotoEntity.Upload.Status.DONE.name -> PhotoItem.UploadStatus.DONE
                PhotoEntity.Upload.Status.ERROR.name -> PhotoItem.UploadStatus.ERROR
                PhotoEntity.Upload.Status.PERMANENT_ERROR.name -> PhotoItem.UploadStatus.ERROR
                else -> error("Unknown upload status $uploadStatus")
            },
            uploadProgress = uploadProgress,
            isHeader = isHeader,
        )
    }
}
