/*
 * Picks the next photo to upload from the DAO, marks it UPLOADING and makes sure it has an upload
 * row. It also keeps photo, attribute and local-file rows consistent when a file's checksum
 * changes, when a file disappears and when an upload finishes. Selection tries the statuses
 * INTERRUPTED, PENDING and ERROR in that order, first within the size limit and then with no
 * limit. The caller gets the original status back, so revertStatusToOriginal can undo the
 * UPLOADING mark. reassignAttrToAnotherFile is the shared step that repoints an attribute at a
 * remaining file, or deletes a local-only photo when no file remains.
 */
package com.evsatro.cloudikephotos.core.upload

import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.data.dao.UploadDao
import com.evsatro.cloudikephotos.core.data.entity.LocalFileEntity
import com.evsatro.cloudikephotos.core.data.entity.PhotoAttrEntity
import com.evsatro.cloudikephotos.core.data.entity.PhotoMasterEntity
import com.evsatro.cloudikephotos.core.data.entity.UploadEntity
import com.evsatro.cloudikephotos.core.data.internaldto.PhotoWithAttrAndUploadDto
import com.evsatro.cloudikephotos.core.data.internaldto.UploadCompAndStatusDto
import com.evsatro.cloudikephotos.core.timeline.scanbackend.BackendScanDaoHelper
import com.evsatro.cloudikephotos.core.upload.uploader.Uploader
import com.evsatro.cloudikephotos.rest.dto.MediaItemDto

object UploadDaoHelper {
    private const val TAG = "PhUploadDaoHlp"

    // region Get next photo for upload logic
    fun getNextPhotoForUpload(
        mediaTypes: List<String>, sizeLimit: Long, uploadDao: UploadDao
    ): UploadCompAndStatusDto? {
        // Each query gets the same sizeLimit and the first non-null result wins, so an INTERRUPTED
        // item is preferred over a PENDING one, and a PENDING one over an ERROR one.
        var compDto = uploadDao.getCompositeItemOfStatus(
            PhotoMasterEntity.UploadStatus.INTERRUPTED.name, mediaTypes, sizeLimit
        )
        if (compDto == null) {
            compDto = uploadDao.getCompositeItemOfStatus(
                PhotoMasterEntity.UploadStatus.PENDING.name, mediaTypes, sizeLimit
            )
        }
        if (compDto == null) {
            compDto = uploadDao.getCompositeItemOfStatus(
                PhotoMasterEntity.UploadStatus.ERROR.name, mediaTypes, sizeLimit
            )
        }
        // Case: files with size bigger than sizeLimit waiting for upload
        if (compDto == null) {
            // Only when nothing qualifies under sizeLimit is Long.MAX_VALUE passed, in the same
            // status order, so items within the limit are always taken before larger ones.
            compDto = uploadDao.getCompositeItemOfStatus(
                PhotoMasterEntity.UploadStatus.INTERRUPTED.name, mediaTypes, Long.MAX_VALUE
            )
            if (compDto == null) {
                compDto = uploadDao.getCompositeItemOfStatus(
                    PhotoMasterEntity.UploadStatus.PENDING.name, mediaTypes, Long.MAX_VALUE
                )
            }
            if (compDto == null) {
                compDto = uploadDao.getCompositeItemOfStatus(
                    PhotoMasterEntity.UploadStatus.ERROR.name, mediaTypes, Long.MAX_VALUE
                )
            }
        }

        // compDto is still null here only when all six queries returned nothing, and
        // preparePhotoAndStatus then returns null.
        return preparePhotoAndStatus(compDto, uploadDao)
    }

    fun getNextForcedPhotoForUpload(
        uploadDao: UploadDao, sizeLimit: Long
    ): UploadCompAndStatusDto? {
        // Same six-step cascade as getNextPhotoForUpload, but through the forced query, which
        // takes no media-type filter.
        var compDto = uploadDao.getCompositeItemOfStatusForced(
            PhotoMasterEntity.UploadStatus.INTERRUPTED.name, sizeLimit
        )
        if (compDto == null) {
            compDto = uploadDao.getCompositeItemOfStatusForced(
                PhotoMasterEntity.UploadStatus.PENDING.name, sizeLimit
            )
        }
        if (compDto == null) {
            compDto = uploadDao.getCompositeItemOfStatusForced(
                PhotoMasterEntity.UploadStatus.ERROR.name, sizeLimit
            )
        }
        // Case: files with size bigger than sizeLimit waiting for upload
        if (compDto == null) {
            compDto = uploadDao.getCompositeItemOfStatusForced(
                PhotoMasterEntity.UploadStatus.INTERRUPTED.name, Long.MAX_VALUE
            )
            if (compDto == null) {
                compDto = uploadDao.getCompositeItemOfStatusForced(
                    PhotoMasterEntity.UploadStatus.PENDING.name, Long.MAX_VALUE
                )
            }
            if (compDto == null) {
                compDto = uploadDao.getCompositeItemOfStatusForced(
                    PhotoMasterEntity.UploadStatus.ERROR.name, Long.MAX_VALUE
                )
            }
        }

        return preparePhotoAndStatus(compDto, uploadDao)
    }

    private fun preparePhotoAndStatus(
        compDto: PhotoWithAttrAndUploadDto?, dao: UploadDao
    ): UploadCompAndStatusDto? {
        return if (compDto != null) {
            // The status is captured before it is overwritten so callers can restore it; valueOf
            // throws IllegalArgumentException if the stored string is not an UploadStatus name.
            val originalStatus = PhotoMasterEntity.UploadStatus.valueOf(compDto.photo.uploadStatus)

            // The database row and the in-memory entity are both set, so a later query for
            // INTERRUPTED, PENDING or ERROR should not return this photo again.
            compDto.photo.uploadStatus = PhotoMasterEntity.UploadStatus.UPLOADING.name
            dao.updateStatus(compDto.photo.autoId, compDto.photo.uploadStatus)

            if (compDto.upload == null) {
                // A photo without an upload row gets one with id 0, and the id returned by the
                // insert is stored back, so the returned composite always carries an upload
                // entity.
                compDto.upload = UploadEntity(0L, compDto.photo.autoId)
                compDto.upload!!.autoId = dao.insertUpload(compDto.upload!!)
                Logger.main().v(TAG, "Upload entity created for photo: $compDto")
            }
            UploadCompAndStatusDto(compDto, originalStatus)
        } else {
            null
        }
    }
    // endregion

    // region Utilities
    fun deleteFileEntityAndReassignAttr(localFileEntity: LocalFileEntity, uploadDao: UploadDao) {
        // The attribute is read before its file row is deleted, so reassignAttrToAnotherFile sees
        // only the remaining files.
        val attr = uploadDao.getPhotoAttrById(localFileEntity.attrId)
        uploadDao.deleteLocalFile(localFileEntity)
        if (attr != null) {
            reassignAttrToAnotherFile(attr, uploadDao)
        }
    }

    fun splitFileDuplication(
        localFileEntity: LocalFileEntity, newChecksum: String, newLength: Long, uploadDao: UploadDao
    ) {
        // Moves a changed local file to the attribute matching newChecksum, reusing an existing
        // attribute with that checksum if there is one. Otherwise it updates the current attribute
        // in place when this is its only file, or copies the attribute and its photo when other
        // files share it. Nothing happens if the file's attribute or photo is missing.
        Logger.main().v(TAG, "Reassigning local-file $localFileEntity to new checksum '$newChecksum' and size $newLength")
        val currentAttr = uploadDao.getPhotoAttrById(localFileEntity.attrId)
        if (currentAttr != null) {
            val currentPhotoItem = uploadDao.getPhotoByAttrId(localFileEntity.attrId)
            if (currentPhotoItem != null) {
                Logger.main().v(TAG, "Current attr $currentAttr")
                Logger.main().v(TAG, "Current photo $currentPhotoItem")
                var actualCurrentPhotoAttr = uploadDao.getPhotoAttrByChecksum(newChecksum)
                if (actualCurrentPhotoAttr == null) {
                    Logger.main().v(TAG, "No attr found with checksum $newChecksum")

                    // In case when currentAttr has 1 File
                    // then just update size & checksum
                    val linkedProviderFiles = uploadDao.getLocalFileCountByAttrId(currentAttr.autoId)
                    // Example: with two files on one attribute the count is 2, so the else branch
                    // inserts a new attribute pointing at this file and a new PENDING photo on it.
                    // The changed file is then uploaded separately, while the other file keeps the
                    // old attribute and photo.
                    if (linkedProviderFiles == 1) {
                        Logger.main().v(
                            TAG, "Current attr has only one file $currentAttr" + "; update it with new checksum '$newChecksum' and size $newLength "
                        )
                        currentAttr.checksum = newChecksum
                        currentAttr.size = newLength
                        uploadDao.updatePhotoAttr(currentAttr)
                        // Reusing currentAttr keeps its autoId equal to localFileEntity.attrId, so
                        // both checks below are skipped.
                        actualCurrentPhotoAttr = currentAttr
                    } else {
                        actualCurrentPhotoAttr = currentAttr.copy(
                            autoId = 0,
                            fileId = localFileEntity.autoId, filePath = localFileEntity.path,
                            fileLocalId = localFileEntity.localId, size = newLength, checksum = newChecksum,
                            isBucketEnabled = localFileEntity.isBucketEnabled
                        )
                        actualCurrentPhotoAttr.autoId = uploadDao.insertPhotoAttr(actualCurrentPhotoAttr)
                        Logger.main().v(TAG, "New attr created from current one with new checksum and size ${actualCurrentPhotoAttr}")

                        val newPhoto =
                            currentPhotoItem.copy(
                                autoId = 0,
                                attrId = actualCurrentPhotoAttr.autoId,
                                uploadStatus = PhotoMasterEntity.UploadStatus.PENDING.name
                            )
                        newPhoto.autoId = uploadDao.insertPhoto(newPhoto)
                        Logger.main().v(TAG, "New photo created from current one $newPhoto")
                    }
                }

                // This is true when an existing attribute matched the checksum or a new one was
                // inserted; the file moves there and that attribute is then repointed at its
                // preferred file.
                if (localFileEntity.attrId != actualCurrentPhotoAttr.autoId) {
                    Logger.main().v(
                        TAG, "Assigning local-file to attr. Local-file: $localFileEntity; attr: $actualCurrentPhotoAttr"
                    )
                    localFileEntity.attrId = actualCurrentPhotoAttr.autoId
                    uploadDao.updateLocalFile(localFileEntity)
                    reassignAttrToAnotherFile(actualCurrentPhotoAttr, uploadDao)
                }
                // After the move the old attribute may still point at the file that left it, so it
                // is repointed, or its local-only photo is deleted when no file remains.
                if (currentAttr.autoId != localFileEntity.attrId) {
                    reassignAttrToAnotherFile(currentAttr, uploadDao)
                }
            }
        }
    }

    private fun reassignAttrToAnotherFile(attr: PhotoAttrEntity, dao: UploadDao) {
        // The DAO chooses one of the attribute's files, preferring one in an enabled bucket; if it
        // is already the referenced file, nothing is written.
        val anotherFile = dao.getLocalFileOfAttrPreferableEnabledBucket(attr.autoId)
        val linkedPhoto = dao.getPhotoByAttrId(attr.autoId)
        if (anotherFile != null && attr.fileId != anotherFile.autoId) {
            Logger.main().v(
                TAG, "Reassigning attr to new local-file. attr: $attr; local-file: $anotherFile"
            )
            attr.fileId = anotherFile.autoId
            attr.filePath = anotherFile.path
            attr.fileLocalId = anotherFile.localId
            attr.isBucketEnabled = anotherFile.isBucketEnabled
            dao.updatePhotoAttr(attr)
        } else if (anotherFile == null) {
            Logger.main().v(TAG, "Can't reassign attr to new local-file (local-file entity not found). $attr")
            // When no file remains, only a photo without a backendId is deleted together with its
            // attribute and upload rows; a photo that exists on the backend keeps its rows.
            if (linkedPhoto != null && linkedPhoto.backendId == null) {
                Logger.main().v(
                    TAG, "Deleting local-only photo: $linkedPhoto; attr: $attr; and upload entities"
                )
                dao.deletePhotoMaster(linkedPhoto)
                dao.deletePhotoAttr(attr)
                dao.deleteUploadByPhotoAutoId(linkedPhoto.autoId)
            }
        }
    }
    // endregion

    // region Mark photo done logic when upload finished
    fun markPhotoDone(
        uploaderItem: Uploader.UploaderItem, mediaItem: MediaItemDto, uploadDao: UploadDao
    ) {
        // Who owns the returned backend id decides the path: if no row owns it, the uploading row
        // is overwritten with the backend data, keeping its autoId and attrId.
        val existingPhotoWithBackendId = uploadDao.getPhotoByBackendId(mediaItem.id)
        if (existingPhotoWithBackendId == null) {
            Logger.main().v(
                TAG, "Updating existing currently uploaded photo with backend item. " + "Uploader item: $uploaderItem; media item: $mediaItem"
            )
            val updatePhotoItem = with(BackendScanDaoHelper) { mediaItem.toPhotoEntity() }
            updatePhotoItem.autoId = uploaderItem.photo.autoId
            updatePhotoItem.attrId = uploaderItem.photo.attrId
            updatePhotoItem.backendIsExist = true
            updatePhotoItem.isDeleted = false
            uploadDao.updatePhoto(updatePhotoItem)
            uploaderItem.photo = updatePhotoItem
        } else {
            // Another row already owns the backend id, so that row survives. The uploading photo
            // is deleted, the survivor's own upload row is removed, and this upload entity is
            // moved over to the survivor. If both autoIds are equal, nothing changes.
            if (existingPhotoWithBackendId.autoId != uploaderItem.photo.autoId) {
                Logger.main().w(
                    TAG, "Unexpected case occurred: received media item has backend id which is " + "already in DB, but belongs to another photo (not currently uploaded). " + "Uploader item: $uploaderItem; existing photo: $existingPhotoWithBackendId, " + "media item: $mediaItem"
                )
                uploadDao.deletePhotoMaster(uploaderItem.photo)
                uploadDao.deleteUploadByPhotoAutoId(existingPhotoWithBackendId.autoId)

                uploaderItem.upload.photoId = existingPhotoWithBackendId.autoId
                uploadDao.updateUpload(uploaderItem.upload)

                // The uploaded photo's attribute is dropped only when no photo references it any
                // more; its local files then move to the surviving photo's attribute.
                val photosCount = uploadDao.getPhotoCountByAttrId(uploaderItem.attr.autoId)
                if (photosCount == 0) {
                    Logger.main().v(
                        TAG, "No more photos associated with attr, deleting attr: $uploaderItem"
                    )
                    uploadDao.deletePhotoAttr(uploaderItem.attr)
                    uploadDao.assignLocalFilesFromOldAttrToNew(
                        uploaderItem.attr.autoId, existingPhotoWithBackendId.attrId
                    )
                    uploadDao.reassignPhotoAttrToFile(existingPhotoWithBackendId.attrId)
                }

                uploaderItem.photo = existingPhotoWithBackendId
                // The item switches to the surviving photo and attribute (the !! throws if that
                // attribute row is missing). It also switches to that attribute's file when fileId
                // is non-zero and resolves; otherwise the previous file is kept.
                uploaderItem.attr = uploadDao.getPhotoAttrById(existingPhotoWithBackendId.attrId)!!
                uploaderItem.file = if (uploaderItem.attr.fileId != 0L) {
                    uploadDao.getLocalFileById(uploaderItem.attr.fileId) ?: uploaderItem.file
                } else {
                    uploaderItem.file
                }
            }
        }
    }
    // endregion

    // region Utilities
    fun updateStatusAndRetryCounter(
        uploaderItem: Uploader.UploaderItem,
        status: PhotoMasterEntity.UploadStatus,
        retryCount: Int,
        nextRetryAt: Long,
        uploadDao: UploadDao
    ) {
        // The database and the in-memory item are written together, so later steps using the same
        // UploaderItem see the new status and retry values.
        uploadDao.updateStatus(uploaderItem.photo.autoId, status.name)
        uploaderItem.photo.uploadStatus = status.name

        uploadDao.updateRetryCount(uploaderItem.upload.autoId, retryCount, nextRetryAt)
        uploaderItem.upload.retryCount = retryCount
        uploaderItem.upload.nextRetryAt = nextRetryAt
    }

    fun revertStatusToOriginal(compAndStatus: UploadCompAndStatusDto, uploadDao: UploadDao) {
        // Restores the status captured by preparePhotoAndStatus, undoing its UPLOADING mark.
        uploadDao.updateStatus(compAndStatus.composite.photo.autoId, compAndStatus.originalStatus.name)
        compAndStatus.composite.photo.uploadStatus = compAndStatus.originalStatus.name
    }

    fun markUploadsForcedByPhotoIds(photoAutoIdList: List<Long>, uploadDao: UploadDao) {
        // For each id the upload row is flagged forced, or inserted as forced if missing. A photo
        // in PERMANENT_ERROR goes back to PENDING so the forced cascade can pick it; other
        // statuses are left as they are.
        photoAutoIdList.forEach {
            val uploadEntity = uploadDao.getUploadByPhotoId(it)
            if (uploadEntity != null) {
                uploadEntity.isForced = true
                uploadDao.updateUpload(uploadEntity)
            } else {
                uploadDao.insertUpload(UploadEntity(0L, it, isForced = true))
            }
            val photoItem = uploadDao.getPhotoById(it)
            if (photoItem != null && photoItem.uploadStatus == PhotoMasterEntity.UploadStatus.PERMANENT_ERROR.name) {
                uploadDao.updateStatus(it, PhotoMasterEntity.UploadStatus.PENDING.name)
            }
        }
    }

    fun markUploadsNonForcedByPhotoIds(photoAutoIdList: List<Long>, uploadDao: UploadDao) {
        // Clears the forced flag in a single DAO call and, unlike the forced variant, leaves
        // statuses untouched.
        uploadDao.markUploadsNonForcedByPhotoIds(photoAutoIdList)
    }
    // endregion

}
