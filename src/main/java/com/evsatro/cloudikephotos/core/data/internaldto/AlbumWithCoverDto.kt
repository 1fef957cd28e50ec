/*
 * Pairs an album row with the master and attribute rows of its optional cover photo and maps them
 * into an AlbumItem. toAlbumItem copies the album fields one to one and converts the stored type
 * through AlbumItem.AlbumType.fromBackendType. It turns the two cover rows into a PhotoItem,
 * resolving a content URI for it when a local file id is present.
 */
package com.evsatro.cloudikephotos.core.data.internaldto

import android.content.ContentUris

import com.evsatro.cloudikephotos.core.data.dto.AlbumItem
import com.evsatro.cloudikephotos.core.data.dto.PhotoItem
import com.evsatro.cloudikephotos.core.data.entity.AlbumEntity
import com.evsatro.cloudikephotos.core.data.entity.PhotoAttrEntity
import com.evsatro.cloudikephotos.core.data.entity.PhotoMasterEntity
import com.evsatro.cloudikephotos.core.timeline.scanlocal.LocalMediaTypeContainer

data class AlbumWithCoverDto(
    val album: AlbumEntity,
    val cover: PhotoMasterEntity?,
    val coverAttr: PhotoAttrEntity?,
) {
    /**
     * The stored mediaType string is read twice: once by PhotoItem.MediaType.fromString for the
     * item, and once to choose the local media collection for the URI. A change to that string
     * therefore affects both.
     */
    fun toAlbumItem() = AlbumItem(
        id = album.id,
        cover = if (cover != null && coverAttr != null) {
            // A cover item is built only when both the master and attr rows are present, else
            // cover is null. Upload status is always DONE and isHeader always false, whatever
            // the rows hold.
            PhotoItem(
                id = cover.autoId,
                backendId = cover.backendId,
                userId = cover.userId,
                createdAt = cover.createdOrigAt,
                updatedAt = cover.updatedAt,
                description = cover.description,
                mediaType = PhotoItem.MediaType.fromString(coverAttr.mediaType),
                width = coverAttr.width,
                height = coverAttr.height,
                previewUrl = cover.previewUrl,
                thumbSmallUrl = cover.thumbSmallUrl,
                thumbMiddleUrl = cover.thumbMiddleUrl,
                size = coverAttr.size,
                localPath = coverAttr.filePath,
                localUri = coverAttr.fileLocalId?.let { fileLocalId ->
                    LocalMediaTypeContainer.fromEntityMediaTypeStr(coverAttr.mediaType)
                        ?.mediaUri?.run {
                            // A URI is made only when fileLocalId is non-null and the media type
                            // maps to a LocalMediaTypeContainer; otherwise localUri is null. For
                            // example, id 42 appends the segment 42 to that container's mediaUri.
                            ContentUris.withAppendedId(
                                this,
                                fileLocalId,
                            )
                        }
                },
                uploadStatus = PhotoItem.UploadStatus.DONE,
                isHeader = false,
            )
        } else {
            null
        },
        createdAt = album.createdAt,
        updatedAt = album.updatedAt,
        description = album.description,
        type = AlbumItem.AlbumType.fromBackendType(album.type),
        sharedHash = album.sharedHash,
        isSharedForEdit = album.isSharedForEdit,
        sharedLink = album.sharedLink,
        photoCount = album.photoCount,
        firstPhotoCreatedAt = album.firstPhotoCreatedAt,
        lastPhotoCreatedAt = album.lastPhotoCreatedAt,
    )
}
