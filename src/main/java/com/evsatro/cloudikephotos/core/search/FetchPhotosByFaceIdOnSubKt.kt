@file:JvmName("FetchPhotosByFaceIdOnSubKt")

package com.evsatro.cloudikephotos.core.search

import com.evsatro.cloudikephotos.core.data.dto.PhotoItem
import com.evsatro.cloudikephotos.rest.dto.MediaItemDto

/**
 * Any mediaType other than "video" (any case) becomes PHOTO. Missing links leave the preview URLs
 * null. The item is always marked upload DONE.
 */
fun MediaItemDto.toPhotoItem(autoId: Long): PhotoItem {
    return PhotoItem(
        autoId = autoId,
        id = this.id,
        userId = this.userId,
        createdOriginal = this.createdOriginal,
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
        imagePreview = this.links?.imagePreview?.href,
        imageSmall = this.links?.imageSmall?.href,
        imageMiddle = this.links?.imageMiddle?.href,
        dataSize = this.dataSize,
        null,
        null,
        PhotoItem.UploadStatus.DONE,
        false
    )
}
