/*
 * Scans the device media store for each LocalMediaTypeContainer value, one page at a time, and
 * turns the rows into LocalScanItem objects. It repairs their timestamps and sizes against the
 * file and stored entities, reads a checksum and EXIF location for files whose content looks
 * changed, and writes each page to the database through LocalScanDaoHelper. subscribe stores the
 * Rx emitter and runs scanMedia synchronously on the subscribing thread. Each page moves through
 * convertRows, preprocessItems, readItemFiles and updateFilesFromLocal in that order. The stored
 * emitter is shared state: scanMedia, scanMediaOfType, convertRows and calcDigest poll isDisposed
 * to stop early.
 */
package com.evsatro.cloudikephotos.core.timeline.scanlocal

import android.content.ContentResolver
import android.content.ContentUris
import android.database.Cursor
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.format.DateUtils

import androidx.exifinterface.media.ExifInterface

import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.core.common.PermissionsNotGrantedException
import com.evsatro.cloudikephotos.core.data.PhotoDatabase
import com.evsatro.cloudikephotos.core.data.dao.TimelineDao
import com.evsatro.cloudikephotos.core.data.entity.LocalFileEntity
import com.evsatro.cloudikephotos.core.data.entity.PhotoAttrEntity
import com.evsatro.cloudikephotos.core.data.entity.PhotoMasterEntity
import com.evsatro.cloudikephotos.core.upload.NullStreamException
import com.evsatro.cloudikephotos.util.BarredFile
import com.evsatro.cloudikephotos.util.CryptoUtil
import com.evsatro.cloudikephotos.util.checkPermissions

import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

import java.io.InputStream
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

import kotlin.LazyThreadSafetyMode
import kotlin.time.Duration
import kotlin.time.ExperimentalTime
import kotlin.time.TimedValue
import kotlin.time.measureTimedValue

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking

/**
 * The emitter is kept in a field that each subscribe call assigns, so the helper methods, which
 * take no emitter parameter, read the state of the latest subscription through it.
 */
@OptIn(ExperimentalTime::class)
class LocalScanOnSubs : CompletableOnSubscribe {

    companion object {
        private const val TAG = "PhLocalScanOnSubs"
        /**
         * Rows requested per media-store query; scanMediaOfType advances its offset by the rows
         * actually returned, so a page may come back shorter than this.
         */
        private const val QUERY_PAGE_SIZE = 100
        /**
         * Bytes read per chunk in calcDigest; cancellation is checked once per chunk, so a
         * disposed scan stops within one buffer read.
         */
        private const val CHECKSUM_BUFFER_SIZE = 32 * 1024  // 32 KB

        /**
         * scanMedia checks these before doing any database work; if any is missing it signals
         * PermissionsNotGrantedException and scans nothing.
         */
        internal val REQUIRED_PERMISSIONS = listOf(
            android.Manifest.permission.READ_EXTERNAL_STORAGE
        )

        /** If any of image dimensions are below this value, this image will be skipped. */
        internal val MIN_MEDIA_DIMENSIONS = Point(320, 240) // w x h

        /** Valid timestamp should be below (now + 10 years). */
        private val TIMESTAMP_MILLIS_UPPER_GAP = TimeUnit.DAYS.toMillis(365) * 10
    }

    // <editor-fold desc="Properties">
    private lateinit var emitter: CompletableEmitter

    /**
     * Both lazies use NONE, so initialisation is unsynchronised. contentResolver is first
     * evaluated by the query in scanMediaOfType on the subscribing thread, before readItemFiles
     * reads it from Dispatchers.Default workers.
     */
    private val db: PhotoDatabase
            by lazy(LazyThreadSafetyMode.NONE) { PhotoManager.database(false) }
    private val contentResolver: ContentResolver
            by lazy(LazyThreadSafetyMode.NONE) { PhotoManager.context.contentResolver }
    // </editor-fold>

    override fun subscribe(emitter: CompletableEmitter) {
        // Runs the whole scan synchronously, so the thread named here does every query and
        // database write. The checksum and EXIF reads are the exception: they run on coroutine
        // workers.
        Logger.main().i(TAG, "Start reading from local gallery on thread ${Thread.currentThread().name}")
        // Must be assigned before scanMedia, because every isDisposed check in the helpers reads
        // this lateinit field and would throw if it were unset.
        this.emitter = emitter
        try {
            val scanStart = System.currentTimeMillis()
            scanMedia()
            Logger.main().v(TAG, "Local gallery scan took: ${System.currentTimeMillis() - scanStart}")
            emitter.onComplete()
        } catch (t: Throwable) {
            Logger.main().e(TAG, "Error reading local gallery", t)
            // tryOnError does not route the error to the global RxJava error handler when the
            // subscriber has already disposed, which is the usual state after a
            // cancellation-driven exception.
            emitter.tryOnError(t)
        } finally {
            Logger.main().i(TAG, "Finished reading from local gallery.")
        }
    }

    private fun getLastScanTime(): Long {
        // Always returns 0; scanMediaOfType calls it but ignores the result, so every scan reads
        // the full media store.
        return 0L
    }

    // <editor-fold desc="Scan and convert">
    private fun scanMedia() {
        // check required permissions
        REQUIRED_PERMISSIONS.let {
            // A failed required check ends the scan before beginUpdateFilesFromLocal, so the
            // database is left untouched.
            if (!checkPermissions(PhotoManager.context, it)) {
                Logger.main().e(TAG, "Some or all of the REQUIRED permissions denied, finished: $it")
                emitter.onError(PermissionsNotGrantedException(it))
                return
            }
        }
        // log all not satisfied optional permissions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // ACCESS_MEDIA_LOCATION exists only from Android Q, hence the version guard; a denial
            // is only logged and the scan continues.
            val optionalPermissions = listOf(android.Manifest.permission.ACCESS_MEDIA_LOCATION)
            if (!checkPermissions(PhotoManager.context, optionalPermissions))
                optionalPermissions.forEach {
                    Logger.main().w(TAG, "Optional permission denied: $it")
                }
        }

        val markNonExistingStart = System.currentTimeMillis()
        // Opens the begin/end pair that brackets all per-type updates; it runs once, before any
        // media type is scanned.
        LocalScanDaoHelper.beginUpdateFilesFromLocal(db)
        Logger.main().v(TAG, "#benchmark-local Mark all non existing took ${System.currentTimeMillis() - markNonExistingStart}")

        // Media types are scanned one after another in enum order; a disposal seen after any type
        // stops the remaining types.
        for (mediaType in LocalMediaTypeContainer.values()) {
            val scanStart = System.currentTimeMillis()
            scanMediaOfType(mediaType)
            Logger.main().d(TAG, "Scanning took ${System.currentTimeMillis() - scanStart}")

            if (emitter.isDisposed) {
                Logger.main().i(TAG, "Scanning cancelled")
                break
            }
        }

        // endUpdateFilesFromLocal runs only after an uncancelled scan of every type, so a
        // cancelled, partial scan never reaches the closing step.
        if (!emitter.isDisposed) {
            val deleteNonExistingStart = System.currentTimeMillis()
            LocalScanDaoHelper.endUpdateFilesFromLocal(db)
            Logger.main().v(TAG, "#benchmark-local Delete non existing took ${System.currentTimeMillis() - deleteNonExistingStart}")
        }
    }

    private fun scanMediaOfType(mediaTypeContainer: LocalMediaTypeContainer) {
        Logger.main().i(TAG, "Scanning media of type $mediaTypeContainer")
        getLastScanTime()
        // Every page of this type is queried against this URI, and readItemFile later appends row
        // ids to it to open each file.
        val mediaUri = mediaTypeContainer.mediaUri
        val projection: Array<String> =
            arrayOf(
                "_data",
                "mime_type",
                "bucket_id",
                "date_modified",
                "date_added",
                "datetaken",
                "width",
                "height",
                "_size",
                "_id"
            )
        // No filter is applied, so every row of the media type is returned, newest datetaken
        // first.
        val selection: String? = null
        val selectionArgs: Array<String>? = null
        var noOfTotalPhotosRead = 0
        var noOfTotalPhotoTime = 0L
        // Row offset of the next page, for example 0, 100, 200 for full pages. A store of 250 rows
        // is queried at offsets 0, 100, 200 and 250, and the empty last page ends the loop.
        var offset = 0
        do {
            // Below Android 11 LIMIT/OFFSET is appended to the sort order; from Android 11 on the
            // media provider rejects that, so limit, offset and sort go as query arguments. offset
            // advances by the rows returned, not the rows kept, so filtered rows do not cause a
            // page to be fetched again.
            val limitClause = " LIMIT $QUERY_PAGE_SIZE OFFSET $offset" // pagination
            // query may return null; the safe-call then makes items null, which ends the loop like
            // an empty page.
            val items = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) contentResolver.query(
                mediaUri,
                projection,
                Bundle().apply {
                    putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection)
                    putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs)
                    putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf("datetaken"))
                    putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING)
                    putInt(ContentResolver.QUERY_ARG_LIMIT, QUERY_PAGE_SIZE)
                    putInt(ContentResolver.QUERY_ARG_OFFSET, offset)
                },
                null
            ) else contentResolver.query(
                mediaUri,
                projection,
                selection,
                selectionArgs,
                "datetaken DESC$limitClause"
            ))?.use { cursor ->
                if (cursor.count <= 0) {
                    Logger.main().v(TAG, "No items found of type $mediaTypeContainer")
                    // An empty page is the normal end of pagination.
                    return@use null
                }
                if (emitter.isDisposed) {
                    Logger.main().i(TAG, "Fetching items cancelled")
                    return@use null
                }
                // Advanced before conversion, so rows that convertRows drops still count toward
                // the offset.
                offset += cursor.count
                convertRows(cursor, mediaTypeContainer)
            }
            Logger.main().v(TAG, "Bunch of items prepared ($mediaTypeContainer): ${items?.size}")
            // items is null for a null cursor, an empty page or a cancellation inside convertRows;
            // all three end scanning of this type.
            if (items == null) break

            items.let { preprocessItems(it) }
                .let { readItemFiles(it, mediaTypeContainer) }
                .let {
                    // Counts items that survived preprocessing, not rows queried. Rows dropped for
                    // size or timestamp problems are not included.
                    noOfTotalPhotosRead += it.size
                    val noOfItemsReadSoFar = noOfTotalPhotosRead
                    val transactionStart = System.currentTimeMillis()
                    // Takes the time spent inside updatePhotos; subtracting it from the measured
                    // wall time gives the transaction overhead logged below.
                    LocalScanDaoHelper.updateFilesFromLocal(it, db)
                        .let { update_photo_duration ->
                            val photoTransactionTime = System.currentTimeMillis() - transactionStart
                            noOfTotalPhotoTime += photoTransactionTime

                            Logger.main().v(TAG, "#benchmark-local Items added so far: $noOfItemsReadSoFar; Items added now: ${it.size}")
                            Logger.main().v(
                                TAG,
                                "#benchmark-local DB transaction took $photoTransactionTime; " +
                                        "updatePhotos took ${update_photo_duration}; " +
                                        "transaction overhead time: ${photoTransactionTime - update_photo_duration}"
                            )
                        }
                }

            // A disposal during reading or writing stops before the next page query, so the page
            // just written stays committed.
            if (emitter.isDisposed) {
                Logger.main().i(TAG, "Fetching items cancelled")
                break
            }
        } while (true)

        Logger.main().v(TAG, "#benchmark-local Total photos read: $noOfTotalPhotosRead")
        Logger.main().v(TAG, "#benchmark-local Total update photos in db took $noOfTotalPhotoTime")
    }

    /**
     * Timestamps date_added and date_modified in cursor are in seconds, date_taken is in milliseconds.
     * This method converts all timestamps of one record to milliseconds.
     *
     * Items with dimensions below [MIN_MEDIA_DIMENSIONS] are skipped during conversion process.
     * */
    private fun convertRows(cursor: Cursor, mediaTypeContainer: LocalMediaTypeContainer): MutableList<LocalScanItem>? {
        // getColumnIndexOrThrow fails only if a projected column is absent. That exception escapes
        // the row loop and reaches subscribe's error handler.
        val filePathIndex = cursor.getColumnIndexOrThrow("_data")
        val mimeTypeIndex = cursor.getColumnIndexOrThrow("mime_type")
        val bucketIdIndex = cursor.getColumnIndexOrThrow("bucket_id")
        val dateTakenIndex = cursor.getColumnIndexOrThrow("datetaken")
        val dateAddedIndex = cursor.getColumnIndexOrThrow("date_added")
        val dateModifiedIndex = cursor.getColumnIndexOrThrow("date_modified")
        val widthIndex = cursor.getColumnIndexOrThrow("width")
        val heightIndex = cursor.getColumnIndexOrThrow("height")
        val fileSizeIndex = cursor.getColumnIndexOrThrow("_size")
        val idIndex = cursor.getColumnIndexOrThrow("_id")

        // Sized to the page's row count; filtered rows leave the list shorter.
        val result = ArrayList<LocalScanItem>(cursor.count)

        while (cursor.moveToNext()) {
            try {
                if (emitter.isDisposed) {
                    Logger.main().i(TAG, "Fetching items cancelled")
                    // Returning null rather than a partial list makes scanMediaOfType treat the
                    // page as the end, so no partially converted page is written.
                    return null
                }

                val id = cursor.getLong(idIndex)
                val path = cursor.getString(filePathIndex)
                val bucketId = cursor.getString(bucketIdIndex)
                // datetaken is already in milliseconds, unlike the two second-based columns below,
                // so it is stored as read.
                val takenAt = cursor.getLong(dateTakenIndex)
                val addedAt = cursor.getLong(dateAddedIndex).let {
                    // addedAt value is in seconds, convert to millis
                    it * DateUtils.SECOND_IN_MILLIS
                }
                val modifiedAt = cursor.getLong(dateModifiedIndex).let {
                    // modifiedAt value is in seconds, convert to millis
                    it * DateUtils.SECOND_IN_MILLIS
                }
                val width = cursor.getInt(widthIndex)
                val height = cursor.getInt(heightIndex)
                val fileSize = cursor.getLong(fileSizeIndex)
                val mimeType = cursor.getString(mimeTypeIndex)

                // Latitude and longitude start at 0.0, isFileContentModified at false and checksum
                // at null; preprocessItems and readItemFile fill them later.
                val localItem = LocalScanItem(
                    id,
                    path,
                    bucketId,
                    takenAt,
                    addedAt,
                    modifiedAt,
                    0.0,
                    0.0,
                    width,
                    height,
                    fileSize,
                    mimeType,
                    mediaTypeContainer.mediaType,
                    false,
                    null
                )
                // debugFilterItem returns true for every item, so this check never drops a row.
                if (!debugFilterItem(localItem)) continue
                Logger.main().v(TAG, "Local scan item prepared: $localItem")

                // A missing width or height column value reads as 0, which the check below treats
                // as unknown rather than too small.
                val (imgWidth, imgHeight) = localItem.run { Pair(width, height) }

                // if any of image dimensions is below MIN_SIZE skip item
                if (imgWidth > 0 && imgWidth < MIN_MEDIA_DIMENSIONS.x
                    || imgHeight > 0 && imgHeight < MIN_MEDIA_DIMENSIONS.y
                ) {
                    // For example, 300x500 is skipped because 300 < 320, 0x100 is skipped because
                    // 100 < 240, and 0x0 is kept.
                    Logger.main().v(TAG, "Too small dimensions. Skipping item: $localItem")
                    continue
                }
                result.add(localItem)
            } catch (t: Throwable) {
                Logger.main().e(TAG, "Error occurred during processing item", t)
                // An exception in one row skips only that row; the cursor moves on to the next
                // one.
                continue
            }
        }
        return result
    }
    // </editor-fold>

    // <editor-fold desc="Preprocess">
    /**
     * This method checks every item before reading their content. Their timestamps are validated and
     * value is calculated and set if invalid. The method also checks the item whether file content
     * has changed and sets isFileContentModified property respectively.
     * */
    private fun preprocessItems(localScanItems: MutableList<LocalScanItem>): MutableList<LocalScanItem> {
        // Items that cannot be repaired are left out, so the returned list can be shorter than the
        // input.
        val result = ArrayList<LocalScanItem>(localScanItems.size)
        val timelineDao = db.timelineDao()

        localScanItems.forEach { item ->
            val dataProvider = LazyItemDataProvider(item, timelineDao)
            // verify timestamps and calc file size of the item
            if (!fixTimestampsAndSize(item, dataProvider)) {
                Logger.main().w(TAG, "Skipping: can't fix one or more timestamps or file size of item $item")
                return@forEach
            }
            // set isFileContentModified property of the item
            setIsFileContentModified(item, dataProvider)
            // Only items that passed fixTimestampsAndSize get isFileContentModified set and move
            // on to file reading.
            result.add(item)
        }

        return result
    }

    // <editor-fold desc="Validate and fix timestamps and size">
    /** Lazily loads the file and the DB entities related to the item. */
    private data class LazyItemDataProvider(val item: LocalScanItem, val timelineDao: TimelineDao) {
        /**
         * Each lazy reads the item's current path when first touched. Entities chain: photo-attr
         * needs the local-file entity and photo-master needs photo-attr, so a missing link leaves
         * the later ones null without querying.
         */
        val file by lazy(LazyThreadSafetyMode.NONE) { BarredFile(item.path) }
        val localFileEntity by lazy(LazyThreadSafetyMode.NONE) { timelineDao.getLocalFileByPath(item.path) }
        val photoAttrEntity by lazy(LazyThreadSafetyMode.NONE) { localFileEntity?.let { timelineDao.getPhotoAttrByAutoId(it.attrId) } }
        /**
         * Loaded only by the takenAt fallback in fixTimestampsAndSize, so most items never query
         * the photo-master table.
         */
        val photoMasterEntity by lazy(LazyThreadSafetyMode.NONE) { photoAttrEntity?.let { timelineDao.getAnyPhotoByAttrId(it.autoId) } }
    }

    /**
     * This method fixes invalid timestamps of the item and its file size, where it is possible.
     * Validation of item's properties takes place in each one if block. Item fields are compared with
     * another value from either [BarredFile] or DB objects ([LocalFileEntity],
     * [PhotoAttrEntity], [PhotoMasterEntity]).
     *
     * @return true if item either already valid, or fixed, false otherwise.
     * */
    private fun fixTimestampsAndSize(item: LocalScanItem, dataProvider: LazyItemDataProvider): Boolean {
        // A timestamp counts as valid only above 10,000 ms. For example, 0 and 9,999 are invalid,
        // and 10,001 is valid.
        val isTimestampValid: (Long) -> Boolean = { it > DateUtils.SECOND_IN_MILLIS * 10 }

        // Read once and reused by every check below, so all three timestamp repairs compare
        // against the same file value.
        val fileModifiedAt = dataProvider.file.lastModified()
        val fileSize = dataProvider.file.length()

        // Repair order for takenAt is file modification time first, then the stored photo-master
        // createdOrigAt. If neither is valid, the item is dropped.
        if (!isTimestampValid(item.takenAt)) {
            var logString = "takenAt timestamp is invalid: ${item.takenAt};"
            when {
                isTimestampValid(fileModifiedAt) -> {
                    logString += " using fileModifiedAt: $fileModifiedAt; item was: $item"
                    Logger.main().w(TAG, logString)
                    item.takenAt = fileModifiedAt
                }
                else -> {
                    logString += " fileModifiedAt is invalid: ${dataProvider.file};"
                    // try to reuse old value of takenAt
                    val photoMasterEntity = dataProvider.photoMasterEntity
                    if (photoMasterEntity != null && isTimestampValid(photoMasterEntity.createdOrigAt)) {
                        logString += " reusing old value from photoMasterEntity: $photoMasterEntity; item was: $item"
                        Logger.main().w(TAG, logString)
                        item.takenAt = photoMasterEntity.createdOrigAt
                    } else {
                        logString += " photoMasterEntity is null or contains invalid value: $photoMasterEntity, " +
                                "item's timestamp can't be fixed, skipping item $item"
                        Logger.main().e(TAG, logString)
                        return false
                    }
                }
            }
        }

        // addedAt falls back to file time, then to the local-file entity's addedAt. It is not
        // taken from the photo-master entity.
        if (!isTimestampValid(item.addedAt)) {
            var logString = "addedAt timestamp is invalid: ${item.addedAt};"
            when {
                isTimestampValid(fileModifiedAt) -> {
                    logString += " using fileModifiedAt: $fileModifiedAt; item was: $item"
                    Logger.main().w(TAG, logString)
                    item.addedAt = fileModifiedAt
                }
                else -> {
                    logString += " fileModifiedAt is invalid: ${dataProvider.file};"
                    // try to reuse old value of addedAt
                    val localFileEntity = dataProvider.localFileEntity
                    if (localFileEntity != null && isTimestampValid(localFileEntity.addedAt)) {
                        logString += " reusing old value from localFileEntity: $localFileEntity; item was: $item"
                        Logger.main().w(TAG, logString)
                        item.addedAt = localFileEntity.addedAt
                    } else {
                        logString += " localFileEntity is null or contains invalid value: $localFileEntity, " +
                                "timestamp can't be fixed, skipping item $item"
                        Logger.main().e(TAG, logString)
                        return false
                    }
                }
            }
        }

        // Triggers on any difference, not only invalid values. For example, modifiedAt
        // 1,700,000,000,000 and a file time of 1,700,000,000,456 lead to the file value being
        // taken.
        if (item.modifiedAt != fileModifiedAt) {
            var logString = "modifiedAt ${item.modifiedAt} not equal to fileModifiedAt: $fileModifiedAt;"
            when {
                isTimestampValid(fileModifiedAt) -> {
                    logString += " using fileModifiedAt; item was: $item"
                    Logger.main().w(TAG, logString)
                    item.modifiedAt = fileModifiedAt
                }
                else -> {
                    logString += " fileModifiedAt is invalid: ${dataProvider.file};"
                    // try to reuse old value of modifiedAt
                    val localFileEntity = dataProvider.localFileEntity
                    if (localFileEntity != null && isTimestampValid(localFileEntity.modifiedAt)) {
                        logString += " reusing old value from local-file entity: $localFileEntity; item was: $item"
                        Logger.main().w(TAG, logString)
                        item.modifiedAt = localFileEntity.modifiedAt
                    } else {
                        logString += " localFileEntity is null or contains invalid value: $localFileEntity, " +
                                "timestamp can't be fixed, skipping item $item"
                        Logger.main().e(TAG, logString)
                        return false
                    }
                }
            }
        }

        // If a timestamp is bigger than the upper limit, it is very likely that
        // the value is in microseconds.
        val upperLimit = System.currentTimeMillis() + TIMESTAMP_MILLIS_UPPER_GAP
        // Equal to upperLimit expressed in seconds, roughly a ten-digit number. A takenAt of
        // 1,600,000,000 is below it and becomes 1,600,000,000,000 ms, while a real millisecond
        // value such as 1,600,000,000,000 is above it and left alone.
        val lowerLimitSec = (System.currentTimeMillis() + TIMESTAMP_MILLIS_UPPER_GAP) / DateUtils.SECOND_IN_MILLIS
        // if timestamp in milliseconds is above (now + 10 years) treat it as microseconds
        if (item.takenAt > upperLimit) {
            Logger.main().w(TAG, "takenAt timestamp is in microseconds, dividing by 1000. Item was: $item; upperLimit: $upperLimit")
            item.takenAt = item.takenAt / 1000
        } // if it is seconds, multiply by 1000 to convert into millis
        else if (item.takenAt < lowerLimitSec) {
            Logger.main().w(TAG, "takenAt timestamp is seconds, multiplying by 1000. Item was: $item; lowerLimit: $lowerLimitSec")
            item.takenAt = item.takenAt * 1000
        }
        if (item.addedAt > upperLimit) {
            Logger.main().w(TAG, "addedAt timestamp is in microseconds, dividing by 1000. Item was: $item; upperLimit: $upperLimit")
            item.addedAt = item.addedAt / 1000
        }
        if (item.modifiedAt > upperLimit) {
            Logger.main().w(TAG, "modifiedAt timestamp is in microseconds, dividing by 1000. Item was: $item; upperLimit: $upperLimit")
            item.modifiedAt = item.modifiedAt / 1000
        }

        // Size repair prefers the file's current length, then the stored photo-attr size. If
        // neither is above 0, the item is dropped.
        if (item.size == 0L || item.size != fileSize) {
            var logString = "item.size ${item.size} is zero " +
                    "or not equal to fileSize $fileSize;"
            when {
                fileSize > 0 -> {
                    logString += " using fileSize; item was $item"
                    Logger.main().w(TAG, logString)
                    item.size = fileSize
                }
                else -> {
                    logString += " fileSize is invalid: ${dataProvider.file};"
                    // try to reuse old value of size
                    val photoAttrEntity = dataProvider.photoAttrEntity
                    if (photoAttrEntity != null && photoAttrEntity.size > 0) {
                        logString += " reusing old size from photoAttrEntity: $photoAttrEntity; item was: $item"
                        Logger.main().w(TAG, logString)
                        item.size = photoAttrEntity.size
                    } else {
                        logString += " photoAttrEntity is null or contains invalid value: $photoAttrEntity, " +
                                "item.size can't be fixed, skipping item $item"
                        Logger.main().e(TAG, logString)
                        return false
                    }
                }
            }
        }
        // Reached only when every timestamp and the size hold a usable value; the item has been
        // changed in place.
        return true
    }
    // </editor-fold>

    /**
     * This method checks whether file content of the item should be read. If size or modification time
     * of the file differ from ones stored in local-file and photo-attr entities, or these entities are
     * missing, isFileContentModified property is set to true.
     * */
    private fun setIsFileContentModified(item: LocalScanItem, dataProvider: LazyItemDataProvider) {
        // A missing local-file entity means the file is new to the database, so its content must
        // be read.
        val localFileEntity = dataProvider.localFileEntity
        if (localFileEntity == null) {
            item.isFileContentModified = true
            Logger.main().v(TAG, "File content reading required because there is no local file entity. Item: $item")
            return
        }

        val photoAttrEntity = dataProvider.photoAttrEntity
        if (photoAttrEntity == null) {
            item.isFileContentModified = true
            Logger.main().v(TAG, "File content reading required because there is no photo-attr entity. Item: $item")
            return
        }
        // Runs after fixTimestampsAndSize, so the compared size and modifiedAt are the repaired
        // values.
        item.isFileContentModified = isSizeOrModificationTimeChanged(
            item,
            localFileEntity, photoAttrEntity
        )
    }

    private fun isSizeOrModificationTimeChanged(
        localScanItem: LocalScanItem,
        localFileEntity: LocalFileEntity,
        photoAttrEntity: PhotoAttrEntity
    ): Boolean {
        // For example, a stored size of 2,048 against an item size of 2,050 marks the content
        // changed even if modifiedAt matches.
        val isSizeChanged = photoAttrEntity.size != localScanItem.size
        val isModificationTimeChanged = localFileEntity.modifiedAt != localScanItem.modifiedAt
        if (isSizeChanged || isModificationTimeChanged) {
            Logger.main().v(
                TAG, "File content reading required because isSizeChanged=$isSizeChanged, " +
                        "isModificationTimeChanged=$isModificationTimeChanged. Item: $localScanItem, " +
                        "local-file: $localFileEntity, photo-attr: $photoAttrEntity"
            )
        }
        return isSizeChanged || isModificationTimeChanged
    }
    // </editor-fold>

    // <editor-fold desc="Read">
    private fun readItemFiles(localFileItems: List<LocalScanItem>, mediaTypeContainer: LocalMediaTypeContainer): List<LocalScanItem> =
        runBlocking {
            Logger.main().v(TAG, "Reading file content for photos: ${localFileItems.size}")
            val start = System.currentTimeMillis()
            // One async per item on Dispatchers.Default, so files are read in parallel; awaitAll
            // returns results in input order.
            val readResults = localFileItems.map { item ->
                async(Dispatchers.Default) {
                    if (item.isFileContentModified) {
                        try {
                            // Only items flagged by setIsFileContentModified are read; the others
                            // pass through with a zero-duration default result and keep their null
                            // checksum.
                            readItemFile(item, mediaTypeContainer)
                        } catch (e: CancellationException) {
                            // Rethrown so a disposal seen by calcDigest ends the coroutine as
                            // cancelled instead of producing a default result.
                            throw e
                        } catch (e: Exception) {
                            Logger.main()
                                .e(TAG, "Exception caught during digest calculation. Continuing...", e)
                            // Any other failure, such as NullStreamException from readContent,
                            // keeps the item without checksum or location instead of dropping it.
                            ItemFileReadResult.default(item, e)
                        }
                    } else ItemFileReadResult.default(item)
                }
            }.awaitAll()
            val result = ArrayList<LocalScanItem>(readResults.size)
            var files = 0
            var totalSize: Long = 0
            var totalTime = 0L
            readResults.forEach { readResult ->
                result.add(readResult.updatedItem)
                // count only items whose content was actually read
                if (readResult.fileSize > 0 && readResult.checksumCalcDuration != Duration.ZERO) {
                    totalSize += readResult.fileSize
                    files++
                    totalTime += readResult.checksumCalcDuration.inWholeMilliseconds +
                            readResult.exifReadDuration.inWholeMilliseconds
                }
            }
            Logger.main().v(TAG, "Total files read: $files; total time: ${System.currentTimeMillis() - start}; total size: $totalSize; sum thread time $totalTime; on thread ${Thread.currentThread().name}")
            result
        }

    /**
     * One per item from readItemFiles. The durations and fileSize feed only the log totals, and
     * updatedItem is what gets written.
     */
    internal data class ItemFileReadResult(
        val updatedItem: LocalScanItem,
        val checksumCalcDuration: Duration,
        val exifReadDuration: Duration,
        val fileSize: Long,
        val error: Throwable? = null
    ) {
        companion object {
            /**
             * Used for items that were not read or whose read failed; the zero durations and size
             * keep them out of the totals.
             */
            fun default(item: LocalScanItem, error: Throwable? = null) = ItemFileReadResult(
                item, Duration.ZERO, Duration.ZERO, 0L, error
            )
        }
    }

    internal fun readItemFile(localScanItem: LocalScanItem, mediaTypeContainer: LocalMediaTypeContainer): ItemFileReadResult {
        // Files are opened through the content URI built from the row id, not through the path
        // column.
        val uri = ContentUris.withAppendedId(mediaTypeContainer.mediaUri, localScanItem.localId)
        // The stream is consumed by the digest, so the EXIF read below opens a second stream on
        // the same URI.
        val checksumResult = readContent(uri, ::calcDigest)
        val checksum = CryptoUtil.digestToChecksum(checksumResult.value.first)
        Logger.main().v(
            TAG, "Checksum calculated. Uri: \'$uri\'; path: \'${localScanItem.path}\'; " +
                    "time: ${checksumResult.duration.inWholeMilliseconds}; " +
                    "size: ${checksumResult.value.second}; checksum: \'$checksum\'; " +
                    "on thread ${Thread.currentThread().name}"
        )

        // ExifInterface.getLatLong gives latitude at index 0 and longitude at index 1, or null
        // when the image has no location tags.
        val exifResult = readContent(uri, ::readLatLng)
        exifResult.value?.let {
            Logger.main().v(TAG, "LatLong retrieved. Uri: \'$uri\'; path: \'${localScanItem.path}\'; Latitude: ${it[0]} Longitude: ${it[1]}")
        } ?: Logger.main().v(TAG, "LatLong failed to retrieve. Uri: \'$uri\'; path: \'${localScanItem.path}\'")

        // The item is changed in place, and the same object is returned as updatedItem.
        localScanItem.checksum = checksum
        exifResult.value?.apply {
            localScanItem.latitude = get(0)
            localScanItem.longitude = get(1)
        }
        // fileSize is the byte count the digest read, not the size stored on the item.
        return ItemFileReadResult(
            localScanItem, checksumResult.duration, exifResult.duration,
            checksumResult.value.second, null
        )
    }

    /**
     * The stream is closed by use, even if the reader throws. The timing covers only the reader,
     * not opening the stream.
     */
    private fun <T> readContent(uri: Uri, readerFunc: (stream: InputStream) -> T): TimedValue<T> =
        contentResolver.openInputStream(uri)?.use {
            measureTimedValue { readerFunc.invoke(it) }
        } ?: throw NullStreamException()

    /**
     * Returns the SHA1 digest and the byte count. For example, a 102,400-byte file is read as
     * 32,768 three times plus 4,096, then read returns -1 and size is 102,400.
     */
    private fun calcDigest(inputStream: InputStream): Pair<ByteArray, Long> {
        var size = 0L
        val digester = CryptoUtil.createMessageDigester("SHA1")
        val buf = ByteArray(CHECKSUM_BUFFER_SIZE)
        do {
            // Checked before each chunk, so cancellation can interrupt a large file between reads;
            // readItemFiles rethrows this exception.
            if (emitter.isDisposed) throw CancellationException("Cancelled checksum calculation")
            // getting frame
            val count = inputStream.read(buf)
            // A read of 0 bytes updates nothing and the loop tries again; only -1 ends it.
            if (count >= 0) {
                // processing frame
                digester.update(buf, 0, count)
                size += count
            } else break
        } while (true)

        return Pair(digester.digest(), size)
    }

    /**
     * Gets its own freshly opened stream from readContent, because ExifInterface needs to read the
     * file from its start.
     */
    private fun readLatLng(inputStream: InputStream): DoubleArray? =
        ExifInterface(inputStream).latLong
    // </editor-fold>

    // <editor-fold desc="Debug">
    private fun debugFilterItem(localScanItem: LocalScanItem) =
        true

    /**
     * Builds a copy with takenAt, addedAt and modifiedAt set to 0 and size reduced by 100; every
     * other field is copied from the item.
     */
    private fun debugModifyItem(item: LocalScanItem): LocalScanItem {
        return LocalScanItem(
            item.localId, item.path, item.bucketId, 0, 0, 0,
            item.longitude, item.latitude, item.width, item.height, item.size - 100,
            item.mimeType, item.mediaType, item.isFileContentModified, item.checksum
        )
    }
    // </editor-fold>
}
