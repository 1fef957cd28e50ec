/*
 * Maps a backend MediaItemDto to a PhotoItem for an item that exists only remotely. The caller
 * supplies the local id. Local path and URI are left null, the upload status is DONE and the item
 * is never a header.
 */
@file:JvmName("FetchPhotosByFaceIdOnSubKt")

package com.evsatro.cloudikephotos.core.search

import com.evsatro.cloudikephotos.core.data.dto.PhotoItem
import com.evsatro.cloudikephotos.rest.dto.MediaItemDto

/**
 * mediaType is lowercased before matching, so "Video" becomes VIDEO. Any other value, such as
 * "audio", falls back to PHOTO. Missing links give null thumbnail and preview URLs.
 */
fun MediaItemDto.toPhotoItem(autoId: Long): PhotoItem {
    return PhotoItem(
        id = autoId,
        backendId = this.id,
        userId = this.userId,
        createdAt = this.createdOriginal,
        updatedAt = this.updatedAt,
        description = this.description,
        mediaType =
            when (this.mediaType.lowercase()) {
                "image" -> PhotoItem.MediaType.PHOTO
                "video" -> PhotoItem.MediaType.VIDEO
                else -> PhotoItem.MediaType.PHOTO
            },
        width = this.width,
        height = this.height,
        previewUrl = this.links?.imagePreview?.href,
        thumbSmallUrl = this.links?.imageSmall?.href,
        thumbMiddleUrl = this.links?.imageMiddle?.href,
        size = this.dataSize,
        localPath = null,
        localUri = null,
        uploadStatus = PhotoItem.UploadStatus.DONE,
        isHeader = false
    )
}
