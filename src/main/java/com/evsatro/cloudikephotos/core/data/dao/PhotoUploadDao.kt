/*
 * Room DAO for the upload queue kept in the photo table. It counts photos still lacking a
 * backend_id, flags photos for forced upload, and writes status, retry and progress updates. It
 * also hands out the next photo to upload, switching the chosen row to UPLOADING in the same
 * transaction and returning its previous status. resetAllUploadingItemsToInterrupted turns
 * leftover UPLOADING rows into INTERRUPTED, the status the pickers try first.
 */
package com.evsatro.cloudikephotos.core.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.data.entity.PhotoEntity
import io.reactivex.Flowable

@Dao
abstract class PhotoUploadDao {

    companion object {
        private const val TAG = "PhUploadDao"
    }

    /**
     * Result of a pick: photoEntity already carries UPLOADING, while originalStatus keeps the
     * status the row had when chosen.
     */
    data class PhotoAndStatus(
        val photoEntity: PhotoEntity,
        val originalStatus: PhotoEntity.Upload.Status
    )

    @Query("SELECT * FROM photo WHERE upload_status = \"UPLOADING\" ORDER BY common_created_at DESC")
    abstract fun getAllProcessingPhotos(): List<PhotoEntity>

    /**
     * NULLIF maps an empty backend_id to NULL, so both NULL and '' count as not on the backend; no
     * deleted or bucket filter applies.
     */
    @Query("SELECT COUNT(1) FROM photo WHERE NULLIF(backend_id, '') IS NULL")
    abstract fun getTotalPhotosCount(): Int

    /**
     * Same count as getTotalPhotosCount, as a Flowable that Room re-queries when the photo table
     * changes.
     */
    @Query("SELECT COUNT(1) FROM photo WHERE NULLIF(backend_id, '') IS NULL")
    abstract fun getTotalPhotosCountAsync(): Flowable<Int>

    /**
     * Counts rows with a backend_id whose backend_user_id is set and differs from deviceId; a NULL
     * backend_user_id fails the != test and is excluded.
     */
    @Query("SELECT COUNT(1) FROM photo WHERE backend_id IS NOT NULL AND backend_user_id != :deviceId AND backend_user_id IS NOT NULL")
    abstract fun getUploadedPhotosCount(deviceId: String): Int

    @Query("SELECT COUNT(1) FROM photo WHERE backend_id IS NULL AND upload_forced = 1")
    abstract fun getPhotosForcedCountAsync(): Flowable<Int>

    /**
     * Room expands :ids into the IN list, so an empty list matches no rows.
     */
    @Query("SELECT * FROM photo WHERE backend_id IS NULL AND local_id IN (:ids)")
    abstract fun getPhotosByLocalIdsForcedAsync(ids: List<Long>): Flowable<List<PhotoEntity>>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updatePhotos(photoEntityList: List<PhotoEntity>)

    /**
     * Only rows without a backend_id are flagged, so photos already on the backend keep their
     * upload_forced value.
     */
    @Query("UPDATE photo SET upload_forced = 1 WHERE backend_id IS NULL AND local_id IN (:ids)")
    abstract fun markPhotosForcedByIds(ids: List<Long>)

    @Query("UPDATE photo SET upload_forced = 0 WHERE backend_id IS NULL AND local_id IN (:ids)")
    abstract fun markPhotosNonForcedByIds(ids: List<Long>)

    /**
     * A photo with local_is_bucket_enabled = 1 always passes the bucket test. Any other photo
     * passes only if its local_bucket_id is in bucketIdList.
     */
    @Query("SELECT COUNT(1) FROM photo WHERE NULLIF(backend_id, '') IS NULL AND CASE WHEN local_is_bucket_enabled = 1 THEN 1 ELSE (local_bucket_id IN (:bucketIdList)) END AND upload_media_type IN (:mediaTypes)")
    abstract fun getProcessingPhotosCount(
        mediaTypes: List<String>,
        bucketIdList: List<String>
    ): Int

    /**
     * Forced pick ignores the media type and bucket filters and orders by local_media_created_at.
     * local_size must be strictly below sizeLimit, so a NULL size never matches.
     */
    @Query("SELECT * FROM photo WHERE NULLIF(backend_id, '') IS NULL AND upload_status IN (:status) AND upload_forced = 1 AND local_size < :sizeLimit ORDER BY local_media_created_at DESC LIMIT 1")
    abstract fun getPhotoOfStatusForced(status: String, sizeLimit: Long): PhotoEntity?

    @Query("SELECT * FROM photo WHERE NULLIF(backend_id, '') IS NULL AND upload_status IN (:status) AND upload_forced = 0 AND local_size < :sizeLimit AND CASE WHEN local_is_bucket_enabled = 1 THEN 1 ELSE (local_bucket_id IN (:bucketIdList)) END AND upload_media_type IN (:mediaTypes) ORDER BY common_created_at DESC LIMIT 1")
    abstract fun getPhotoOfStatus(
        status: String,
        mediaTypes: List<String>,
        sizeLimit: Long,
        bucketIdList: List<String>
    ): PhotoEntity?

    @Query("SELECT * FROM photo WHERE local_id = :id")
    abstract fun getPhotoByLocalId(id: Long): PhotoEntity

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updatePhoto(photoEntity: PhotoEntity)

    /**
     * REPLACE removes a row with a conflicting key before inserting, so re-adding a photo
     * overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun addPhoto(photoEntity: PhotoEntity)

    @Delete
    abstract fun deletePhoto(photoEntity: PhotoEntity)

    @Query("UPDATE photo SET upload_status = :status, retry_count = :retryCount, upload_next_retry_at = :nextRetryAt WHERE local_id = :localId")
    abstract fun updateStatus(localId: Long, status: String, retryCount: Int, nextRetryAt: Long)

    @Query("UPDATE photo SET upload_progress = :progress WHERE local_id = :localId")
    abstract fun updateProgress(localId: Long, progress: Float)

    /**
     * Every PERMANENT_ERROR row and every ERROR row with retry_count > 0 goes back to PENDING with
     * retry_count 0. ERROR rows with 0 retries and upload_next_retry_at are left as they are.
     */
    @Query("UPDATE photo SET upload_status = \"PENDING\", retry_count = 0 WHERE upload_status = \"PERMANENT_ERROR\" OR (upload_status = \"ERROR\" AND retry_count > 0)")
    abstract fun resetAllPermanentErroneousItemsToPending()

    /**
     * The read and all per-row updates share one transaction, so a failure part way rolls back
     * every change.
     */
    @Transaction
    open fun resetAllUploadingItemsToInterrupted() {
        val items = getAllProcessingPhotos()
        for (photo in items) {
            // Statuses are stored as enum names, matching the string literals in the queries
            // above.
            photo.upload.status = PhotoEntity.Upload.Status.INTERRUPTED.name
            updatePhoto(photo)
            Logger.main().v(TAG, "Photo was reset from UPLOADING to INTERRUPTED: $photo")
        }
    }

    /**
     * A null candidate returns null without writing anything. valueOf throws
     * IllegalArgumentException if the stored status is not a Status name.
     */
    private fun preparePhotoAndStatus(pendingPhoto: PhotoEntity?): PhotoAndStatus? {
        // Переводим статус в UPLOADING и возвращаем фото вместе с его исходным статусом
        return pendingPhoto?.let {
            val originalStatus = PhotoEntity.Upload.Status.valueOf(it.upload.status)
            val result = PhotoAndStatus(it, originalStatus)
            // result holds the same object, so its photoEntity also reports UPLOADING from here
            // on.
            it.upload.status = PhotoEntity.Upload.Status.UPLOADING.name
            updatePhoto(it)
            result
        }
    }

    /*
    При выборе очередной фотографии для загрузки перебираем статусы:
       INTERRUPTED
       PENDING
       ERROR
    сначала среди файлов в пределах sizeLimit, затем без ограничения размера.
    */
    @Transaction
    open fun getNextForcedPhotoForUpload(
        sizeLimit: Long
    ): PhotoAndStatus? {
        // The chain stops at the first match. The size-limited round runs for all three statuses
        // first, so an ERROR photo under the limit wins over an INTERRUPTED photo above it.
        val pendingPhoto =
            getPhotoOfStatusForced(PhotoEntity.Upload.Status.INTERRUPTED.name, sizeLimit)
                ?: getPhotoOfStatusForced(PhotoEntity.Upload.Status.PENDING.name, sizeLimit)
                ?: getPhotoOfStatusForced(PhotoEntity.Upload.Status.ERROR.name, sizeLimit)
                ?: getPhotoOfStatusForced(PhotoEntity.Upload.Status.INTERRUPTED.name, Long.MAX_VALUE)
                ?: getPhotoOfStatusForced(PhotoEntity.Upload.Status.PENDING.name, Long.MAX_VALUE)
                ?: getPhotoOfStatusForced(PhotoEntity.Upload.Status.ERROR.name, Long.MAX_VALUE)
        return preparePhotoAndStatus(pendingPhoto)
    }

    /**
     * The search and the switch to UPLOADING commit together.
     */
    @Transaction
    open fun getNextPhotoForUpload(
        mediaTypes: List<String>,
        sizeLimit: Long,
        bucketIdList: List<String>
    ): PhotoAndStatus? {
        // Same status and size order as the forced variant, limited to upload_forced = 0 rows that
        // pass the media type and bucket filters.
        val pendingPhoto =
            getPhotoOfStatus(
                PhotoEntity.Upload.Status.INTERRUPTED.name,
                mediaTypes,
                sizeLimit,
                bucketIdList
            )
                ?: getPhotoOfStatus(
                    PhotoEntity.Upload.Status.PENDING.name,
                    mediaTypes,
                    sizeLimit,
                    bucketIdList
                )
                ?: getPhotoOfStatus(
                    PhotoEntity.Upload.Status.ERROR.name,
                    mediaTypes,
                    sizeLimit,
                    bucketIdList
                )
                ?: getPhotoOfStatus(
                    PhotoEntity.Upload.Status.INTERRUPTED.name,
                    mediaTypes,
                    Long.MAX_VALUE,
                    bucketIdList
                )
                ?: getPhotoOfStatus(
                    PhotoEntity.Upload.Status.PENDING.name,
                    mediaTypes,
                    Long.MAX_VALUE,
                    bucketIdList
                )
                ?: getPhotoOfStatus(
                    PhotoEntity.Upload.Status.ERROR.name,
                    mediaTypes,
                    Long.MAX_VALUE,
                    bucketIdList
                )
        return preparePhotoAndStatus(pendingPhoto)
    }
}
