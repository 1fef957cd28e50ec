/*
 * Abstract timeline access over photo master rows, photo attrs, local files and header rows. It
 * has paging factories for the plain timeline, the timeline with headers and trash, plus RxJava
 * streams for sections, items and counts. Header rows share the PhotoMasterEntity type with
 * photos, and rebuildHeaders derives them from collectHeaders. The three concrete mark methods
 * each run their raw underscore-prefixed query and then rebuildHeaders, so headers are recomputed
 * after those changes to which photos are deleted or restored.
 */
package com.evsatro.cloudikephotos.core.data.dao

import androidx.paging.DataSource

import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.data.entity.LocalFileEntity
import com.evsatro.cloudikephotos.core.data.entity.PhotoAttrEntity
import com.evsatro.cloudikephotos.core.data.entity.PhotoMasterEntity
import com.evsatro.cloudikephotos.core.data.internaldto.HeaderDto
import com.evsatro.cloudikephotos.core.data.internaldto.LocalFileWithChecksumDto
import com.evsatro.cloudikephotos.core.data.internaldto.MonthSectionDto
import com.evsatro.cloudikephotos.core.data.internaldto.PhotoMasterWithChecksumDto
import com.evsatro.cloudikephotos.core.data.internaldto.TimelineItemDto

import io.reactivex.Maybe
import io.reactivex.Observable

abstract class TimelineDao {
    companion object {
        private const val TAG = "PhTimelineDao"
    }

    /**
     * Int keys page positions; each page item is a TimelineItemDto.
     */
    abstract fun getAllTimelineItemsFactory(): DataSource.Factory<Int, TimelineItemDto>

    abstract fun getAllTimelineItemsWithHeadersFactory(): DataSource.Factory<Int, TimelineItemDto>

    abstract fun getAllTrashedItemsFactory(): DataSource.Factory<Int, TimelineItemDto>

    abstract fun deleteAllPhotos()

    abstract fun deleteAllUploads()

    abstract fun deleteAllFiles()

    abstract fun deleteAllAttrs()

    abstract fun deleteAllNonExistingHeaders()

    /**
     * Nullable lookups here give null when no row has the key.
     */
    abstract fun getPhotoByBackendId(backendId: String): PhotoMasterEntity?

    abstract fun getPhotoWithChecksumByBackendId(backendId: String): PhotoMasterWithChecksumDto?

    abstract fun getPhotoByAutoId(autoId: Long): PhotoMasterEntity?

    abstract fun getTimelineItemByAutoId(autoId: Long): Maybe<TimelineItemDto>

    abstract fun getTimelineItemByBackendId(backendId: String): TimelineItemDto?

    abstract fun insertPhoto(photoMasterEntity: PhotoMasterEntity): Long

    /**
     * Returns an Int count from the update rather than the entity.
     */
    abstract fun updatePhoto(photoMasterEntity: PhotoMasterEntity): Int

    abstract fun deletePhoto(photoMasterEntity: PhotoMasterEntity)

    abstract fun getAllPhotoAttrs(): List<PhotoAttrEntity>

    abstract fun getPhotoAttrByAutoId(autoId: Long): PhotoAttrEntity?

    abstract fun getPhotoAttrByChecksum(checksum: String): PhotoAttrEntity?

    abstract fun insertPhotoAttr(photoAttrEntity: PhotoAttrEntity): Long

    abstract fun updatePhotoAttr(photoAttrEntity: PhotoAttrEntity): Int

    abstract fun cleanInvalidRefsInPhotoAttrs()

    abstract fun reassignPhotoAttrs()

    abstract fun deleteOrphanPhotoAttrs()

    abstract fun getAnyPhotoByAttrId(attrId: Long): PhotoMasterEntity?

    abstract fun getPhotoCountByAttrId(attrId: Long): Int

    abstract fun getNonDeletedPhotoCountByAttrId(attrId: Long): Int

    abstract fun getLocalOnlyPhotoByAttrId(attrId: Long): PhotoMasterEntity?

    abstract fun isLocalOnlyPhotoByAttrId(attrId: Long): Boolean

    abstract fun deleteLocalOnlyPhotosIfNoFilesAssociated()

    abstract fun markAllHeadersNotExist()

    abstract fun getHeaderByDate(date: String): HeaderDto?

    abstract fun markBackendTimelinePhotosNotExist()

    abstract fun markBackendTrashPhotosNotExist()

    abstract fun markBackendTrashNonExistingPhotosDeleted()

    abstract fun _markBackendTimelineNonExistingPhotosDeleted()

    // exposed method
    open fun markBackendTimelineNonExistingPhotosDeleted() {
        // The raw mark must come first: rebuildHeaders reads current data through collectHeaders,
        // so headers built before the mark would still count those photos.
        _markBackendTimelineNonExistingPhotosDeleted()
        rebuildHeaders()
    }

    abstract fun getLocalFileWithChecksumByLocalId(localId: Long): LocalFileWithChecksumDto?

    abstract fun getAllLocalFiles(): List<LocalFileEntity>

    abstract fun getLocalFileByPath(path: String): LocalFileEntity?

    abstract fun getLocalFileCountByAttrId(attrId: Long): Int

    abstract fun insertLocalFile(localFileEntity: LocalFileEntity): Long

    abstract fun updateLocalFile(localFileEntity: LocalFileEntity): Int

    abstract fun markAllLocalFilesNotExist()

    /**
     * Returns the number of rows removed, which the wrapper below only logs.
     */
    abstract fun _deleteAllNonExistingLocalFiles(): Int

    open fun deleteAllNonExistingLocalFiles() {
        // The count is logged at debug level and not returned, so callers of the wrapper cannot
        // act on it.
        val r = _deleteAllNonExistingLocalFiles()
        Logger.main().d(TAG, "Deleted non existing local file records: $r")
    }

    abstract fun getAllPhotosWithoutHeaders(): List<PhotoMasterEntity>

    /**
     * Headers go in as PhotoMasterEntity rows. The returned row ids are not used by
     * rebuildHeaders.
     */
    abstract fun insertHeaders(headerList: List<PhotoMasterEntity>): List<Long>

    abstract fun updateHeaders(headerList: List<PhotoMasterEntity>)

    /**
     * Each HeaderDto gives the date used to find a stored header and the createdOrigAt copied onto
     * it.
     */
    abstract fun collectHeaders(): List<HeaderDto>

    /**
     * Open full header refresh, run in its entirety on every call, not only for dates that
     * changed.
     */
    open fun rebuildHeaders() {
        // Marking comes before collecting so that deleteAllNonExistingHeaders at the end acts on
        // this pass's marks, not on an earlier pass's.
        markAllHeadersNotExist()
        val headersToUpdate = mutableListOf<PhotoMasterEntity>()
        val headersToInsert = mutableListOf<PhotoMasterEntity>()
        // Example: if collected dates are A and B and only A has a stored header, A's stored
        // header gets A's new createdOrigAt and goes to update, and B becomes a new row to insert.
        collectHeaders().forEach { photoCollection ->
            val headerExisting: HeaderDto? = getHeaderByDate(photoCollection.date)
            // An `is HeaderDto` check on a nullable value is false for null, so a date with no
            // stored header falls to the else branch.
            when (headerExisting) {
                is HeaderDto ->
                    headersToUpdate.add(
                        headerExisting.copy(createdOrigAt = photoCollection.createdOrigAt).toPhotoEntity()
                    )

                else -> headersToInsert.add(photoCollection.toPhotoEntity())
            }
        }
        // Insert, then update, then delete. Either list may be empty, and an empty list is still
        // passed on.
        insertHeaders(headersToInsert)
        updateHeaders(headersToUpdate)
        // Runs last so that headers found again during this pass are not treated as stale.
        deleteAllNonExistingHeaders()
    }

    /**
     * Items of one section, keyed by a Long timestamp rather than a date string as in
     * getHeaderByDate.
     */
    abstract fun getItemsOfSectionAsync(sectionTimestamp: Long): Observable<List<TimelineItemDto>>

    abstract fun getMonthSectionsAsync(): Observable<List<MonthSectionDto>>

    abstract fun getBackendPhotosCount(): Int

    abstract fun getBackendTrashPhotosCount(): Int

    abstract fun getTrashItemCountAsync(): Observable<Int>

    /**
     * The media type is passed as a String, not an enum.
     */
    abstract fun getBackendItemCountByTypeAsync(mediaType: String): Observable<Int>

    /**
     * Emits a list even though it names one item, so no item arrives as an empty list.
     */
    abstract fun getLastBackendTimelineItemAsync(): Observable<List<TimelineItemDto>>

    abstract fun markTrashedPhotosDeletedByBackendId(photoBackendIdList: List<String>)

    abstract fun markPhotosDeletedPermanentlyByBackendId(backendIdList: List<String>)

    abstract fun _markPhotosDeletedByAutoId(photoAutoIdList: List<Long>)

    // exposed method
    open fun markPhotosDeletedByAutoId(photoAutoIdList: List<Long>) {
        // The raw update runs before rebuildHeaders so headers drop dates left with only deleted
        // photos.
        _markPhotosDeletedByAutoId(photoAutoIdList)
        rebuildHeaders()
    }

    abstract fun _markPhotosRestoredByBackendId(backendIdList: List<String>)

    // exposed method
    open fun markPhotosRestoredByBackendId(backendIdList: List<String>) {
        // Same order as the delete path, so restored photos can bring their headers back in
        // rebuildHeaders.
        _markPhotosRestoredByBackendId(backendIdList)
        rebuildHeaders()
    }

    abstract fun test_getAllHeadersSorted(): List<PhotoMasterEntity>
}
