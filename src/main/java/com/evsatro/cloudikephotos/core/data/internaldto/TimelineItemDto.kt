/*
 * Holds one flat timeline row, either a photo or a header, and converts it into a PhotoItem. The
 * conversion treats a null or unrecognised media type as PHOTO. It builds a content URI from the
 * local file id only when the media type resolves to a container that has a base URI. It folds the
 * entity's seven upload states into four item states.
 */
package com.evsatro.cloudikephotos.core.data.internaldto

import android.content.ContentUris

import com.evsatro.cloudikephotos.core.data.dto.PhotoItem
import com.evsatro.cloudikephotos.core.data.entity.PhotoMasterEntity
import com.evsatro.cloudikephotos.core.timeline.scanlocal.LocalMediaTypeContainer

data class TimelineItemDto(
    val id: Long,
    val backendId: String?,
    val userId: Long?,
    val createdOrigAt: Long,
    val updatedAt: Long?,
    val description: String?,

    val mediaType: String?,
    val width: Int,
    val height: Int,
    val previewUrl: String?,
    val smallUrl: String?,
    val middleUrl: String?,
    val size: Long,

    val localPath: String?,
    val fileLocalId: Long?,
    val uploadStatus: String?,

    val isHeader: Boolean
) {
    fun toPhotoItem(): PhotoItem {
        return PhotoItem(
            id = id,
            backendId = backendId,
            userId = userId,
            createdAt = createdOrigAt,
            updatedAt = updatedAt,
            description = description,

            mediaType =
                if (mediaType == null) PhotoItem.MediaType.PHOTO
                else PhotoItem.MediaType.fromString(mediaType) ?: PhotoItem.MediaType.PHOTO,
            width = width,
            height = height,
            previewUrl = previewUrl,
            thumbSmallUrl = smallUrl,
            thumbMiddleUrl = middleUrl,
            size = size,

            localPath = localPath,
            localUri = run {
                // With no local file id, localUri stays null, as it also does when the media type
                // string maps to no container or the container has no base URI.
                if (fileLocalId == null) return@run null
                val container = LocalMediaTypeContainer
                    .fromEntityMediaTypeStr(mediaType) ?: return@run null
                val baseUri = container.mediaUri ?: return@run null
                // Appends the id as the last path segment; for id 42, the result is the base URI
                // followed by /42.
                ContentUris.withAppendedId(baseUri, fileLocalId)
            },
            uploadStatus =
                when {
                    uploadStatus == PhotoMasterEntity.UploadStatus.PENDING.name  -> PhotoItem.UploadStatus.PENDING
                    // Uploading, interrupted and confirming all show as in progress on the item.
                    uploadStatus == PhotoMasterEntity.UploadStatus.UPLOADING.name ||
                    uploadStatus == PhotoMasterEntity.UploadStatus.INTERRUPTED.name ||
                    uploadStatus == PhotoMasterEntity.UploadStatus.CONFIRMING.name -> PhotoItem.UploadStatus.UPLOADING
                    uploadStatus == PhotoMasterEntity.UploadStatus.DONE.name -> PhotoItem.UploadStatus.DONE
                    uploadStatus == PhotoMasterEntity.UploadStatus.ERROR.name ||
                    uploadStatus == PhotoMasterEntity.UploadStatus.PERMANENT_ERROR.name -> PhotoItem.UploadStatus.ERROR
                    else -> {
                        // Any unmatched status, null included, yields DONE for header rows; for
                        // any other row, error() throws IllegalStateException.
                        if (isHeader) PhotoItem.UploadStatus.DONE
                        else error("Unknown upload status $uploadStatus")
                    }
                },

            isHeader = isHeader
        )
    }
}
