/*
 * Merges a batch of backend media items into the local timeline database, and separately marks
 * trashed photos deleted from backend operations. Each item gets a checksum (its own, the
 * client-data one, or its backend id) and is matched first by backend id, then by checksum. Photo
 * rows point at attribute rows through attrId, and one attribute row can be shared by several
 * photos with the same checksum. After all items are merged, local-only photos without files and
 * orphan attributes are deleted, and headers are rebuilt last so they reflect the final rows.
 */
package com.evsatro.cloudikephotos.core.timeline.scanbackend

import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.data.dao.TimelineDao
import com.evsatro.cloudikephotos.core.data.entity.PhotoAttrEntity
import com.evsatro.cloudikephotos.core.data.entity.PhotoMasterEntity
import com.evsatro.cloudikephotos.rest.dto.MediaItemDto
import com.evsatro.cloudikephotos.rest.dto.PhotoOperationDto
import com.evsatro.cloudikephotos.rest.dto.collectItemIds
import com.evsatro.cloudikephotos.util.CryptoUtil
import java.util.Locale

object BackendScanDaoHelper {
    private const val TAG = "PhBackScanDaoHlp"

    /**
     * isReadingTrash tells whether itemList came from the backend trash, which decides the
     * backend-existence flags and isDeleted on every photo written.
     */
    fun updatePhotosFromBackend(itemList: List<MediaItemDto>, isReadingTrash: Boolean, timelineDao: TimelineDao) {
        val benchmarkStartTime = System.currentTimeMillis()

        itemList.forEach { mediaItem ->
            Logger.main().v(TAG, "Start processing backend item: $mediaItem")

            // Checksum fallback: if the item checksum fails validation but clientData.checksum
            // passes, the latter is used; if both fail, the backend id becomes the checksum, so
            // attribute matching then keys on that id.
            val currChecksum = if (CryptoUtil.isChecksumValid(mediaItem.checksum)) {
                mediaItem.checksum!!
            } else if (CryptoUtil.isChecksumValid(mediaItem.clientData?.checksum)) {
                Logger.main().v(TAG, "Item ${mediaItem.id} checksum is invalid: '${mediaItem.checksum}', using client-data checksum: '${mediaItem.clientData?.checksum}'")
                mediaItem.clientData?.checksum!!
            } else {
                Logger.main().v(TAG, "Both ${mediaItem.id} item and client-data checksums are invalid, using id ${mediaItem.id}")
                mediaItem.id
            }

            val existingPhotoByBackendId = timelineDao.getPhotoWithChecksumByBackendId(mediaItem.id)
            // Skips only when the stored updatedAt is strictly newer; a null stored value counts
            // as 0, so any non-negative backend value wins. Example: stored 200, item 150 is
            // skipped; item 200 is reprocessed.
            if (existingPhotoByBackendId != null && (existingPhotoByBackendId.photo.updatedAt ?: 0L) > mediaItem.updatedAt) {
                Logger.main().v(TAG, "Ignoring backend photo item because new updatedAt ${mediaItem.updatedAt} LT existing ${existingPhotoByBackendId.photo.updatedAt}")
                return@forEach
            }

            if (existingPhotoByBackendId != null) {
                // Same checksum: the photo keeps its attribute row and both are overwritten in
                // place; if that attribute row no longer exists, only the photo is updated.
                if (currChecksum == existingPhotoByBackendId.checksum) {
                    Logger.main().v(TAG, "Updating photo and attr because new updatedAt ${mediaItem.updatedAt} gt old ${existingPhotoByBackendId.photo.updatedAt}")
                    updatePhoto(existingPhotoByBackendId.photo, mediaItem, isReadingTrash, timelineDao)
                    timelineDao.getPhotoAttrByAutoId(existingPhotoByBackendId.photo.attrId)?.let {
                        updatePhotoAttr(it, mediaItem, currChecksum, timelineDao)
                    }
                } else { //checksum was changed
                    Logger.main().v(TAG, "Backend photo checksum was changed. New checksum: '$currChecksum', existing photo: ${existingPhotoByBackendId}")
                    // Captured before attrId is reassigned below, so the old attribute can still
                    // be inspected afterwards.
                    val oldPhotoAttrId = existingPhotoByBackendId.photo.attrId
                    // Reuses an attribute that already carries the new checksum, so photos with
                    // equal content share one attribute row; otherwise a new one is inserted.
                    val photoAttrByChecksum = timelineDao.getPhotoAttrByChecksum(currChecksum) ?: createPhotoAttr(mediaItem, currChecksum, timelineDao)
                    // Must happen before updatePhoto, which copies attrId from this existing
                    // entity into the rewritten row.
                    existingPhotoByBackendId.photo.attrId = photoAttrByChecksum.autoId  //move photo into new photoAttr
                    updatePhoto(existingPhotoByBackendId.photo, mediaItem, isReadingTrash, timelineDao)
                    updatePhotoAttr(photoAttrByChecksum, mediaItem, currChecksum, timelineDao)

                    //если к oldPhotoAttrId были привязаны только локальные фото (скорее всего, иначе просто быть не могло),
                    //то создадим для него фото, не привязанное к облаку
                    val numPhotos = timelineDao.getPhotoCountByAttrId(oldPhotoAttrId)
                    // numPhotos 0 means the moved photo was the last one on the old attribute; any
                    // local files left on it then get a new local-only photo.
                    val localFilesNum = timelineDao.getLocalFileCountByAttrId(oldPhotoAttrId)
                    if (numPhotos == 0 && localFilesNum > 0) {
                        val newLocalPhoto = createLocalOnlyPhoto(mediaItem, oldPhotoAttrId, timelineDao)
                        Logger.main().v(TAG, "New photo created for detached attr: $newLocalPhoto")
                    }
                }
            } else {
                // No photo with this backend id yet, so the item is matched by content checksum
                // instead.
                val existingPhotoAttr = timelineDao.getPhotoAttrByChecksum(currChecksum)
                if (existingPhotoAttr != null) {
                    // A local-only photo on the same attribute is adopted: updatePhoto keeps its
                    // autoId and attrId and fills in the backend fields, so no duplicate row is
                    // created.
                    val existingLocalPhotoByAttrId = timelineDao.getLocalOnlyPhotoByAttrId(existingPhotoAttr.autoId)
                    if (existingLocalPhotoByAttrId != null) {
                        val merged = updatePhoto(existingLocalPhotoByAttrId, mediaItem, isReadingTrash, timelineDao)
                        Logger.main().v(TAG, "Local photo was merged with backend photo: $merged")
                    } else {
                        val newPhoto = createPhoto(mediaItem, existingPhotoAttr, isReadingTrash, timelineDao)
                        Logger.main().v(TAG, "New backend photo created $newPhoto")
                    }
                    // The attribute is refreshed in both branches, after the photo row is written.
                    updatePhotoAttr(existingPhotoAttr, mediaItem, currChecksum, timelineDao)
                } else {
                    val newPhotoAttr = createPhotoAttr(mediaItem, currChecksum, timelineDao)
                    Logger.main().v(TAG, "New photo attr created $newPhotoAttr")
                    val newPhoto = createPhoto(mediaItem, newPhotoAttr, isReadingTrash, timelineDao)
                    Logger.main().v(TAG, "New backend photo created $newPhoto")
                }
            }
        }

        // Timings are only logged; they do not affect the data.
        val benchmarkUpdateItemsTime = System.currentTimeMillis() - benchmarkStartTime
        val benchmarkDeleteLocalTime = System.currentTimeMillis()

        // Runs after the whole batch, so local-only photos merged above already carry backend data
        // and are not removed here.
        timelineDao.deleteLocalOnlyPhotosIfNoFilesAssociated()

        val benchmarkDeleteLocalTimeTotal = System.currentTimeMillis() - benchmarkDeleteLocalTime
        val benchmarkDeleteOrphanTime = System.currentTimeMillis()

        timelineDao.deleteOrphanPhotoAttrs()

        val benchmarkDeleteOrphanTimeTotal = System.currentTimeMillis() - benchmarkDeleteOrphanTime
        val benchmarkBuildHdrTime = System.currentTimeMillis()

        timelineDao.rebuildHeaders()

        val benchmarkBuildHdrTimeTotal = System.currentTimeMillis() - benchmarkBuildHdrTime

        Logger.main().v(
            TAG,
            "#benchmark-backend updateItems $benchmarkUpdateItemsTime; " +
                    "delLocalOnly $benchmarkDeleteLocalTimeTotal; " +
                    "delOrphan $benchmarkDeleteOrphanTimeTotal; " +
                    "rebuildHdrs $benchmarkBuildHdrTimeTotal; " +
                    "total consistency ${benchmarkDeleteLocalTimeTotal + benchmarkDeleteOrphanTimeTotal + benchmarkBuildHdrTimeTotal}"
        )
    }

    /**
     * alteredChecksum is the checksum chosen by the caller, which may be the client-data checksum
     * or the backend id rather than item.checksum.
     */
    private fun createPhotoAttr(item: MediaItemDto, alteredChecksum: String, timelineDao: TimelineDao): PhotoAttrEntity {
        val newPhotoAttr = item.toPhotoAttrEntity()
        newPhotoAttr.checksum = alteredChecksum
        // The generated row id is stored on the returned entity so callers can link photos to it
        // through attrId.
        newPhotoAttr.autoId = timelineDao.insertPhotoAttr(newPhotoAttr)

        return newPhotoAttr
    }

    private fun createPhoto(item: MediaItemDto, attrEntity: PhotoAttrEntity, isReadingTrash: Boolean, timelineDao: TimelineDao): PhotoMasterEntity {
        val newPhoto = item.toPhotoEntity()
        newPhoto.attrId = attrEntity.autoId

        // A photo first seen in the trash exists only in the trash and is deleted; one seen in the
        // main listing is the reverse.
        newPhoto.backendIsExist = !isReadingTrash
        newPhoto.backendTrashIsExist = isReadingTrash

        newPhoto.isDeleted = isReadingTrash

        newPhoto.autoId = timelineDao.insertPhoto(newPhoto)

        return newPhoto
    }

    private fun updatePhotoAttr(existingEntity: PhotoAttrEntity, item: MediaItemDto, alteredChecksum: String, timelineDao: TimelineDao): PhotoAttrEntity  {
        val newEntity = item.toPhotoAttrEntity()

        // Row id and local file fields come from the existing row because the backend item carries
        // none of them; all other fields are replaced by backend values.
        newEntity.autoId = existingEntity.autoId

        newEntity.fileId = existingEntity.fileId
        newEntity.filePath = existingEntity.filePath
        newEntity.fileLocalId = existingEntity.fileLocalId
        newEntity.mimeType = existingEntity.mimeType

        newEntity.checksum = alteredChecksum

        timelineDao.updatePhotoAttr(newEntity)

        return newEntity
    }

    private fun updatePhoto(existingEntity: PhotoMasterEntity, item: MediaItemDto, isReadingTrash: Boolean, timelineDao: TimelineDao): PhotoMasterEntity {
        val newEntity = item.toPhotoEntity()

        newEntity.autoId = existingEntity.autoId
        newEntity.attrId = existingEntity.attrId

        // Each read only sets its own flag and keeps the other. Example: a photo with main true,
        // trash false, read from trash, ends with both true; isDeleted follows only the latest
        // read.
        newEntity.backendIsExist = if (isReadingTrash) existingEntity.backendIsExist else true
        newEntity.backendTrashIsExist = if (!isReadingTrash) existingEntity.backendTrashIsExist else true

        newEntity.isDeleted = isReadingTrash
        timelineDao.updatePhoto(newEntity)

        return newEntity
    }

    private fun createLocalOnlyPhoto(item: MediaItemDto, attrAutoId: Long, timelineDao: TimelineDao): PhotoMasterEntity {
        // Local-only photo: no backend id, PENDING upload status, and just the origin and client
        // timestamps copied from the item; other fields take the constructor defaults.
        val newEntity = PhotoMasterEntity(
                autoId = 0,
                attrId = attrAutoId,
                createdOrigAt = item.createdOriginal,
                clientCreatedAt = item.clientData?.createdAt,
                clientModifiedAt = item.clientData?.modifiedAt,
                uploadStatus = PhotoMasterEntity.UploadStatus.PENDING.name,
        )
        newEntity.autoId = timelineDao.insertPhoto(newEntity)

        return newEntity
    }

    /**
     * Media type is matched case-insensitively with Locale.ROOT; any value other than video or
     * image is logged as an error and stored as PHOTO. Missing geo gives 0.0 for both coordinates.
     */
    fun MediaItemDto.toPhotoAttrEntity(): PhotoAttrEntity {
        return PhotoAttrEntity(
                0,
                0,
                null,
                null,
                when (mediaType.toLowerCase(Locale.ROOT)) {
                    "video" -> PhotoAttrEntity.MediaType.VIDEO.name
                    "image" -> PhotoAttrEntity.MediaType.PHOTO.name
                    else -> {
                        Logger.main().e(TAG, "Can't convert backend's item type '$mediaType' to media type")
                        PhotoAttrEntity.MediaType.PHOTO.name
                    }
                },
                "",
                width,
                height,
                geo?.longitude ?: 0.0,
                geo?.latitude ?: 0.0,
                dataSize,
                "",
                true,
        )
    }

    /**
     * Both existence flags start false and the callers set them; upload status is DONE because the
     * item already exists on the backend.
     */
    fun MediaItemDto.toPhotoEntity(): PhotoMasterEntity {
        return PhotoMasterEntity(
                autoId = 0,
                attrId = 0,
                backendId = id,
                userId = userId,
                createdAt = createdAt,
                updatedAt = updatedAt,
                deletedAt = deletedAt,
                createdOrigAt = createdOriginal,
                description = description,
                previewUrl = links?.imagePreview?.href,
                thumbSmallUrl = links?.imageSmall?.href,
                thumbMiddleUrl = links?.imageMiddle?.href,
                clientCreatedAt = clientData?.createdAt,
                clientModifiedAt = clientData?.modifiedAt,
                backendIsExist = false,
                backendTrashIsExist = false,
                uploadStatus = PhotoMasterEntity.UploadStatus.DONE.name,
        )
    }

    /**
     * Each operation's item ids are marked deleted in one call; headers are rebuilt once after all
     * operations, and an empty list only rebuilds headers.
     */
    fun markTrashPhotosDeletedByOperations(operationList: List<PhotoOperationDto>, timelineDao: TimelineDao) {
        operationList.forEach {
            val attrsIds = it.collectItemIds()
            timelineDao.markTrashedPhotosDeletedByBackendId(attrsIds)
            Logger.main().v(TAG, "Photos were marked as deleted: ${attrsIds.size}")
        }
        timelineDao.rebuildHeaders()
    }
}
