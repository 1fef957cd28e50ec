/*
 * Abstract upload-side access, split into photo master, photo attr, local file and upload
 * sections, plus queries that pick the next item of a status and count processing and total
 * photos. Statuses pass as String, and resetAllUploadingItemsToInterrupted stores an enum name
 * string in uploadStatus. That reset reads all processing photos and writes each one back with its
 * own update.
 */
package com.evsatro.cloudikephotos.core.data.dao

import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.data.entity.LocalFileEntity
import com.evsatro.cloudikephotos.core.data.entity.PhotoAttrEntity
import com.evsatro.cloudikephotos.core.data.entity.PhotoMasterEntity
import com.evsatro.cloudikephotos.core.data.entity.UploadEntity
import com.evsatro.cloudikephotos.core.data.internaldto.PhotoWithAttrAndUploadDto

import io.reactivex.Observable

abstract class UploadDao {
    companion object {
        private const val TAG = "PhUploadDao"
    }

// PhotoMaster

    abstract fun getPhotoById(autoId: Long): PhotoMasterEntity?

    abstract fun getPhotoByBackendId(backendId: String): PhotoMasterEntity?

    abstract fun getPhotoByAttrId(attrAutoId: Long): PhotoMasterEntity?

    abstract fun getPhotoCountByAttrId(attrId: Long): Int

    /**
     * Takes a list of auto ids and returns them as one Observable list.
     */
    abstract fun getPhotosByIdsForcedAsync(photoAutoIdList: List<Long>): Observable<List<PhotoMasterEntity>>

    abstract fun insertPhoto(photoEntity: PhotoMasterEntity): Long

    abstract fun deletePhotoMaster(photoMasterEntity: PhotoMasterEntity)

    abstract fun updatePhoto(photoMasterEntity: PhotoMasterEntity): Int

// PhotoAttr

    abstract fun getPhotoAttrById(attrAutoId: Long): PhotoAttrEntity?

    abstract fun getPhotoAttrByChecksum(checksum: String): PhotoAttrEntity?

    abstract fun insertPhotoAttr(photoAttrEntity: PhotoAttrEntity): Long

    /**
     * Returns an Int from the update, as updatePhoto does.
     */
    abstract fun updatePhotoAttr(photoAttrEntity: PhotoAttrEntity): Int

    abstract fun deletePhotoAttr(photoAttrEntity: PhotoAttrEntity)

// Local files

    abstract fun getLocalFileById(autoId: Long): LocalFileEntity?

    abstract fun getLocalFileOfAttrPreferableEnabledBucket(attrAutoId: Long): LocalFileEntity?

    abstract fun getLocalFileCountByAttrId(attrId: Long): Int

    abstract fun updateLocalFile(localFileEntity: LocalFileEntity): Int

// Uploads

    abstract fun getUploadById(autoId: Long): UploadEntity?

    abstract fun getUploadByPhotoId(photoAutoId: Long): UploadEntity?

    abstract fun insertUpload(uploadEntity: UploadEntity): Long

    /**
     * Unlike the other updates in this class, it returns nothing.
     */
    abstract fun updateUpload(uploadEntity: UploadEntity)

    /**
     * Keyed by photo auto ids, not upload ids.
     */
    abstract fun markUploadsNonForcedByPhotoIds(photoAutoIdList: List<Long>)

    /**
     * Writes only the status column of the upload with this autoId, as a String.
     */
    abstract fun updateStatus(autoId: Long, status: String)

    abstract fun updateProgress(autoId: Long, progress: Float)

    /**
     * retryCount and nextRetryAt are written in one call, so they stay paired.
     */
    abstract fun updateRetryCount(autoId: Long, retryCount: Int, nextRetryAt: Long)

    /**
     * Argument order is old attr id first, then new; swapping them moves files the other way.
     */
    abstract fun assignLocalFilesFromOldAttrToNew(oldAttrAutoId: Long, newAttrAutoId: Long)

    abstract fun reassignPhotoAttrToFile(attrAutoId: Long)

    abstract fun deleteUploadByPhotoAutoId(photoAutoId: Long)

    /**
     * Takes the attr id, so it removes every file of that attr, not one file.
     */
    abstract fun deleteFilesByAttrId(attrAutoId: Long)

    abstract fun deleteLocalFile(localFileEntity: LocalFileEntity)

    /**
     * Returns at most one composite of photo, attr and upload, or null when none match the status,
     * media types and Long size limit.
     */
    abstract fun getCompositeItemOfStatus(
        status: String,
        mediaTypes: List<String>,
        sizeLimit: Long,
    ): PhotoWithAttrAndUploadDto?

    abstract fun getCompositeItemOfStatusForced(
        status: String,
        sizeLimit: Long,
    ): PhotoWithAttrAndUploadDto?

    abstract fun getProcessingPhotosCount(
        mediaTypes: List<String>,
    ): Int

    /**
     * Feeds resetAllUploadingItemsToInterrupted below.
     */
    abstract fun getAllProcessingPhotos(): List<PhotoMasterEntity>

    abstract fun getTotalPhotosCount(): Int

    abstract fun getTotalPhotosCountAsync(): Observable<Int>

    open fun resetAllUploadingItemsToInterrupted() {
        // Each photo gets its own update call, so N photos cost N updates. An empty result changes
        // nothing.
        getAllProcessingPhotos()
            .forEach {
                // The enum's name is stored as a string, the same form the String status
                // parameters in this class take.
                it.uploadStatus = PhotoMasterEntity.UploadStatus.INTERRUPTED.name
                updatePhoto(it)
                // Logged after each update at verbose level, with the whole entity.
                Logger.main().v(TAG, "Photo was reset from UPLOADING to INTERRUPTED: $it")
            }
    }

    /**
     * Takes no ids, so which items it resets is decided entirely by its own query.
     */
    abstract fun resetAllPermanentErroneousItemsToPending()
}
