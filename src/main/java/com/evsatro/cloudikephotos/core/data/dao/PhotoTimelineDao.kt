/*
 * Keeps the photo table in step with the backend and the local gallery, and maintains date header
 * rows stored in the same table. Backend and gallery sync each match incoming photos to existing
 * rows, update or insert them, and flag the rows they see through common_exist_flag. Once the
 * flags are cleared with the markAll...NotExist queries, the sweep methods mark unflagged backend
 * photos deleted and remove unflagged local-only ones. The sync and delete wrappers end by calling
 * rebuildHeaders, which regenerates header rows from collectHeaders and drops stale ones.
 */
package com.evsatro.cloudikephotos.core.data.dao

import androidx.annotation.CallSuper
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.core.data.entity.AddressEntity
import com.evsatro.cloudikephotos.core.data.entity.PhotoEntity
import com.evsatro.cloudikephotos.core.data.internaldto.HeaderDto
import com.evsatro.cloudikephotos.core.data.internaldto.PhotoTimelineItemDto
import com.evsatro.cloudikephotos.rest.dto.OperationDto
import com.evsatro.cloudikephotos.rest.dto.collectItemIds

import io.reactivex.Flowable

import java.io.File

import kotlin.math.max

@Dao
internal abstract class PhotoTimelineDao {

    companion object {
        private const val TAG = "PhTimelineDao"

        /**
         * Merges backend photos, each paired with its addresses, into the table. A backend id that
         * is already stored only has its flags updated. Otherwise, a photo uploaded from this
         * device is matched to its local row, first by local path equal to deviceRef and then by
         * client file name and size, and merged into that row. Anything unmatched is inserted as a
         * new uploaded row. Headers are rebuilt once, after the whole list.
         */
        fun updatePhotosFromBackend(
            photoWithAddressesList: List<Pair<PhotoEntity, List<AddressEntity>>>,
            photoDao: PhotoTimelineDao,
            addressDao: AddressDao
        ) {
            photoWithAddressesList.forEach {
                val backendPhoto = it.first
                val addresses = it.second
                val photoInDatabase = photoDao.getPhotoByBackendId(backendPhoto.backend.id)

                if (photoInDatabase == null) {
                    // Photo uploaded from this device: try to match it with the local copy
                    if (backendPhoto.backend.deviceId == PhotoManager.deviceId) {
                        // With no deviceRef, the photo cannot be matched to a local file and is
                        // inserted as new by the run branch below.
                        backendPhoto.backend.deviceRef?.let { backendDeviceRef ->
                            var localPhoto = photoDao.getPhotoByLocalPath(backendDeviceRef)
                            if (localPhoto == null) {
                                backendPhoto.backend.clientFileName?.let { clientFileName ->
                                    localPhoto = photoDao.getPhotoByLocalFileNameAndSize(
                                        clientFileName,
                                        backendPhoto.backend.size
                                    )
                                }
                            }
                            if (localPhoto != null) {
                                // Read before it is overwritten below. A value of 0 means no
                                // backend data has been merged into this row yet, and that decides
                                // whether its addresses get stored.
                                val oldBackendCreatedAt = (localPhoto!!).common.addressCreatedAt

                                (localPhoto!!).backend = backendPhoto.backend
                                (localPhoto!!).local.isBucketEnabled = true
                                (localPhoto!!).upload.status = PhotoEntity.Upload.Status.DONE.name
                                (localPhoto!!).common.createdAt = max(
                                    (localPhoto!!).local.mediaStoreTakenAt,
                                    backendPhoto.backend.createdOrigAt
                                )
                                (localPhoto!!).common.addressCreatedAt =
                                    backendPhoto.backend.createdAt

                                // The local row now carries the backend data and DONE status. Its
                                // createdAt is the later of the two times: taken-at 1000 and
                                // backend original 1200 give 1200.
                                photoDao.updatePhoto(localPhoto!!)
                                // Addresses are stored only once per photo
                                if (oldBackendCreatedAt == 0L) {
                                    // Addresses are tied to the local row's id before insert, and
                                    // conflicting address rows are skipped by addAddresses.
                                    addresses.forEach { address ->
                                        address.photoId = (localPhoto!!).id
                                    }
                                    addressDao.addAddresses(addresses)
                                }
                            } else {
                                // No local row matched, so the backend photo is stored as already
                                // uploaded and dated by its original creation time.
                                backendPhoto.upload.status = PhotoEntity.Upload.Status.DONE.name
                                backendPhoto.common.createdAt = backendPhoto.backend.createdOrigAt
                                backendPhoto.common.addressCreatedAt =
                                    backendPhoto.backend.createdAt

                                // addPhoto returns the row id Room assigns, which links each
                                // address to the new photo.
                                val photoId = photoDao.addPhoto(backendPhoto)
                                addresses.forEach { address ->
                                    address.photoId = photoId
                                }
                                addressDao.addAddresses(addresses)
                            }
                        } ?: kotlin.run {
                            // Same insert as above, for a photo from this device that has no
                            // deviceRef.
                            backendPhoto.upload.status = PhotoEntity.Upload.Status.DONE.name
                            backendPhoto.common.createdAt = backendPhoto.backend.createdOrigAt
                            backendPhoto.common.addressCreatedAt = backendPhoto.backend.createdAt

                            val photoId = photoDao.addPhoto(backendPhoto)
                            addresses.forEach { address ->
                                address.photoId = photoId
                            }
                            addressDao.addAddresses(addresses)
                        }
                    } else {
                        // Photos from other devices are inserted as new uploaded rows.
                        backendPhoto.upload.status = PhotoEntity.Upload.Status.DONE.name
                        backendPhoto.common.createdAt = backendPhoto.backend.createdOrigAt
                        backendPhoto.common.addressCreatedAt = backendPhoto.backend.createdAt

                        val photoId = photoDao.addPhoto(backendPhoto)
                        addresses.forEach { address ->
                            address.photoId = photoId
                        }
                        addressDao.addAddresses(addresses)
                    }
                } else {
                    // Known backend photo: its bucket flag is switched on, and the row is saved
                    // only when that flag changed.
                    if (!photoInDatabase.local.isBucketEnabled) {
                        photoInDatabase.local.isBucketEnabled = true
                        photoDao.updatePhoto(photoInDatabase)
                    }
                    // Flags the row as seen in this sync unless it is already deleted and its
                    // backend updatedAt is unchanged. Flagged rows are spared by
                    // markAllNonExistingBackendPhotosDeleted.
                    if (!photoInDatabase.common.isDeleted ||
                        photoInDatabase.backend.updatedAt != backendPhoto.backend.updatedAt
                    ) {
                        photoDao.markBackendPhotoExist(photoInDatabase.backend.id)
                    }
                }
            }
            photoDao.rebuildHeaders()
        }
    }

    @Query("SELECT * FROM photo WHERE backend_id = :id")
    abstract fun getPhotoByBackendId(id: String): PhotoEntity?

    @Query(
        """
        UPDATE photo SET common_exist_flag = 1
        WHERE backend_id = :backendId
    """
    )
    abstract fun markBackendPhotoExist(backendId: String)

    @Query(
        """
        UPDATE photo SET common_exist_flag = 1
        WHERE local_id = :localId
    """
    )
    abstract fun markLocalPhotoExist(localId: Long)

    /**
     * Clears the flag on every row with a backend id. Rows the next backend sync does not flag are
     * then caught by markAllNonExistingBackendPhotosDeleted.
     */
    @Query("UPDATE photo SET common_exist_flag = 0 WHERE backend_id IS NOT NULL")
    abstract fun markAllBackendPhotosNotExist()

    @Query("UPDATE photo SET common_exist_flag = 0 WHERE backend_id IS NULL")
    abstract fun markAllLocalOnlyPhotosNotExist()

    @Insert
    abstract fun addPhoto(photoEntity: PhotoEntity): Long

    /**
     * Used for both photos and header rows. REPLACE resolves a constraint conflict by replacing
     * the existing row.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updatePhoto(photoEntity: PhotoEntity)

    /**
     * Room returns one row id per header, with -1 where the IGNORE strategy skipped a conflicting
     * row.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertHeaders(headerList: List<PhotoEntity>): List<Long>

    @Update
    abstract fun updateHeaders(headerList: List<PhotoEntity>)

    /**
     * Sets the presence flag along with the deleted flag. The local-only sweep removes only rows
     * whose flag is not 1, so it keeps these rows. Rows already deleted are not touched.
     */
    @Query(
        """
        UPDATE photo SET common_exist_flag = 1, common_is_deleted = 1
        WHERE common_is_deleted != 1 AND backend_id IN (:photoIdList)
    """
    )
    abstract fun _markPhotosDeletedByBackendId(photoIdList: List<String>)

    /**
     * Each underscore query has an open wrapper like this one that runs it and then
     * rebuildHeaders, keeping header rows in step with the change.
     */
    open fun markPhotosDeletedByBackendId(photoIdList: List<String>) {
        _markPhotosDeletedByBackendId(photoIdList)
        rebuildHeaders()
    }

    @Query(
        """
        UPDATE photo SET common_exist_flag = 1, common_is_deleted = 1
        WHERE common_is_deleted != 1 AND local_id IN (:photoIdList)
    """
    )
    abstract fun _markPhotosDeletedByLocalId(photoIdList: List<Long>)

    open fun markPhotosDeletedByLocalId(photoIdList: List<Long>) {
        _markPhotosDeletedByLocalId(photoIdList)
        rebuildHeaders()
    }

    /**
     * Sweep for backend rows left unflagged since the flags were cleared; they are marked deleted,
     * not removed.
     */
    @Query("UPDATE photo SET common_is_deleted = 1 WHERE backend_id IS NOT NULL AND common_exist_flag != 1")
    abstract fun _markAllNonExistingBackendPhotosDeleted()

    open fun markAllNonExistingBackendPhotosDeleted() {
        _markAllNonExistingBackendPhotosDeleted()
        rebuildHeaders()
    }

    /**
     * Removes local-only rows not flagged by the last gallery scan; rows with a backend id are
     * never deleted here.
     */
    @Query("DELETE FROM photo WHERE local_id IS NOT NULL AND backend_id IS NULL AND common_exist_flag != 1")
    abstract fun _deleteAllNonExistingLocalOnlyPhotos(): Int

    open fun deleteAllNonExistingLocalOnlyPhotos() {
        _deleteAllNonExistingLocalOnlyPhotos()
        rebuildHeaders()
    }

    /**
     * First step of rebuildHeaders: header rows whose common_header_exist_flag is still 0 after
     * the rebuild are removed by removeAllNonExistingHeaders.
     */
    @Query("UPDATE photo SET common_header_exist_flag = 0 WHERE common_header_flag = 1")
    abstract fun markAllHeadersNotExist()

    @Query("SELECT * FROM photo WHERE local_path = :path")
    abstract fun getPhotoByLocalPath(path: String): PhotoEntity?

    @Query("SELECT * FROM photo WHERE backend_device_ref = :deviceRef AND backend_device_id = :deviceId")
    abstract fun getPhotoByBackendDeviceRefAndDeviceId(
        deviceRef: String,
        deviceId: String
    ): PhotoEntity?

    @Query("SELECT * FROM photo WHERE backend_client_file_name = :fileName AND backend_size = :size")
    abstract fun getPhotoByBackendFileNameAndSize(fileName: String, size: Long): PhotoEntity?

    @Query(
        """
        SELECT * FROM photo
        WHERE common_header_flag = 1 AND common_header_date = :date
    """
    )
    /**
     * Header rows live in the photo table, marked by common_header_flag = 1, and are looked up by
     * their date string.
     */
    abstract fun getHeaderByDate(date: String): HeaderDto?

    @Query(
        """
        DELETE FROM photo WHERE common_header_flag = 1
        AND common_header_exist_flag = 0
    """
    )
    abstract fun removeAllNonExistingHeaders()

    /**
     * Merges a gallery scan into the table in one transaction. Each photo is matched by local
     * path, then by local file name and size. If neither matches, it is matched by an uploaded
     * copy's deviceRef from this device, then by backend client file name and size.
     */
    @Transaction
    open fun updatePhotosFromLocalGallery(photoList: List<PhotoEntity>) {
        photoList.forEach { photo ->
            var photoInDatabase = getPhotoByLocalPath(photo.local.path)
            if (photoInDatabase == null) {
                photoInDatabase = getPhotoByLocalFileNameAndSize(
                    photo.local.fileName,
                    photo.local.size
                )
            }
            if (photoInDatabase == null) {
                // Not known locally: look for an already uploaded copy of this file
                photoInDatabase = getPhotoByBackendDeviceRefAndDeviceId(
                    photo.local.path,
                    PhotoManager.deviceId
                )
                if (photoInDatabase == null) {
                    photoInDatabase = getPhotoByBackendFileNameAndSize(
                        File(photo.local.path).name,
                        photo.local.size
                    )
                }
                // A row matched through its backend data gets the local data, DONE status, and the
                // later of the two times as createdAt.
                if (photoInDatabase != null) {
                    photoInDatabase.local = photo.local

                    photoInDatabase.upload.status = PhotoEntity.Upload.Status.DONE.name
                    photoInDatabase.common.createdAt = max(
                        photoInDatabase.backend.createdOrigAt,
                        photo.local.mediaStoreTakenAt
                    )

                    updatePhoto(photoInDatabase)
                } else {
                    // Nothing matched, so this becomes a new row waiting to be uploaded, dated by
                    // the gallery's taken-at time.
                    photo.upload.status = PhotoEntity.Upload.Status.PENDING.name
                    photo.common.createdAt = photo.local.mediaStoreTakenAt

                    addPhoto(photo)
                }
            } else {
                // Known local photo: it is flagged as present for the local-only sweep, and only
                // its size can change here.
                markLocalPhotoExist(photoInDatabase.local.id)
                // A reported size of 0 is ignored. A stored size of 500 and a scanned size of 620
                // update the row to 620 and log the old size.
                if (photo.local.size > 0 && photoInDatabase.local.size != photo.local.size) {
                    val oldSize = photoInDatabase.local.size
                    photoInDatabase.local.size = photo.local.size
                    updatePhoto(photoInDatabase)
                    Logger.main()
                        .v(TAG, "Photo file size updated: $photoInDatabase; old size: $oldSize")
                }
            }
        }
        rebuildHeaders()
    }

    @Query("SELECT * FROM photo WHERE local_file_name = :fileName AND local_size = :size")
    abstract fun getPhotoByLocalFileNameAndSize(fileName: String, size: Long): PhotoEntity?

    abstract fun getAllTimelineItemsFactory(): DataSource.Factory<Int, PhotoTimelineItemDto>

    abstract fun getAllTimelineItemsWithHeadersFactory(): DataSource.Factory<Int, PhotoTimelineItemDto>

    abstract fun getItemsOfSectionAsync(sectionTimestamp: Long): Flowable<List<PhotoTimelineItemDto>>

    @Delete
    abstract fun deletePhoto(photoEntity: PhotoEntity)

    /**
     * COUNT(backend_id) skips null ids, so this counts non-deleted, non-header rows that exist on
     * the backend.
     */
    @Query("SELECT COUNT(backend_id) FROM photo WHERE common_is_deleted = 0 AND common_header_flag = 0")
    abstract fun getBackendPhotosCount(): Int

    /**
     * Overrides must call super. Unflags all headers, then, for each header from collectHeaders,
     * updates the existing header's createdAt or inserts a new header row. Finally it deletes
     * header rows whose exist flag is still 0.
     */
    @CallSuper
    open fun rebuildHeaders() {
        markAllHeadersNotExist()
        collectHeaders().forEach { header ->
            getHeaderByDate(header.date)?.let { headerEntity ->
                updatePhoto(
                    headerEntity.copy(
                        createdAt = header.createdAt
                    ).toPhotoEntity()
                )
            } ?: kotlin.run {
                addPhoto(header.toPhotoEntity())
            }
        }
        removeAllNonExistingHeaders()
    }

    @Query(
        COLLECT_HEADERS
    )
    /**
     * Runs the COLLECT_HEADERS query; its HeaderDto results drive rebuildHeaders.
     */
    abstract fun collectHeaders(): List<HeaderDto>

    /**
     * Marks the photos of every operation deleted inside one transaction. Headers are rebuilt
     * after each operation through markPhotosDeletedByBackendId, and once more at the end.
     */
    @Transaction
    open fun deletePhotosByOperations(operationList: List<OperationDto>) {
        operationList.forEach {
            val itemsIds = it.collectItemIds()
            markPhotosDeletedByBackendId(itemsIds)
            Logger.main().v(TAG, "Photos were marked as deleted: ${itemsIds.size}")
        }
        rebuildHeaders()
    }
}
