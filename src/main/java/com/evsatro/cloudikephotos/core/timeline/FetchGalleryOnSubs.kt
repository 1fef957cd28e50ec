/*
 * Imports the device's media store rows into the photo timeline table, as the body of a
 * Completable. subscribe stores the emitter and runs scanMedia, which checks storage permission,
 * marks every local-only photo as not existing, then scans each media type in turn. scanMediaType
 * queries the provider page by page, convertRows turns each row into a PhotoEntity, filter drops
 * missing or undersized files, and each page is written at once with updatePhotosFromLocalGallery.
 * Rows seen again are stored afresh; once all types finish uncancelled, local-only entries still
 * marked as not existing are deleted. The shared emitter is polled throughout so disposal stops
 * the work between rows, pages and types.
 */
package com.evsatro.cloudikephotos.core.timeline

import android.Manifest
import android.content.ContentResolver
import android.database.Cursor
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.provider.BaseColumns._ID
import android.provider.MediaStore.Images.ImageColumns.BUCKET_ID
import android.provider.MediaStore.Images.ImageColumns.DATE_TAKEN
import android.provider.MediaStore.Images.ImageColumns.LATITUDE
import android.provider.MediaStore.Images.ImageColumns.LONGITUDE
import android.provider.MediaStore.MediaColumns.DATA
import android.provider.MediaStore.MediaColumns.DATE_ADDED
import android.provider.MediaStore.MediaColumns.DATE_MODIFIED
import android.provider.MediaStore.MediaColumns.HEIGHT
import android.provider.MediaStore.MediaColumns.SIZE
import android.provider.MediaStore.MediaColumns.WIDTH
import android.text.TextUtils
import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.core.common.MediaFileType
import com.evsatro.cloudikephotos.core.data.entity.PhotoEntity
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import java.io.File
import com.evsatro.cloudikephotos.util.checkPermissions

class FetchGalleryOnSubs : CompletableOnSubscribe {
    companion object {
        /**
         * Checked by scanMedia before anything touches the media store or the database.
         */
        internal val PERMISSIONS = listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        private const val TAG = "PhFetchGalleryOnSubs"

        private const val QUERY_PAGE_SIZE = 500
        /**
         * Shared with the bucket scan, which uses it in its photo query; here filter applies it
         * per item after conversion.
         */
        internal val MIN_MEDIA_DIMENSIONS = Point(320, 240)
    }

    /**
     * Set in subscribe before scanMedia runs; every helper below reads it to detect cancellation.
     */
    private lateinit var emitter: CompletableEmitter

    @Throws
    override fun subscribe(emitter: CompletableEmitter) {
        Logger.main().i(TAG, "Start reading from local gallery on thread ${Thread.currentThread().name}")
        this.emitter = emitter

        try {
            scanMedia()
            emitter.onComplete()
        } catch (e: Throwable) {
            emitter.onError(e)
        } finally {
            Logger.main().i(TAG, "Finished reading from local gallery")
        }
    }

    @Throws
    private fun scanMedia() {
        // On denial the emitter gets an error and nothing in the database is marked or deleted.
        if (!checkPermissions(PhotoManager.context, PERMISSIONS)) {
            Logger.main().w(TAG, "Permission denied, finished: $PERMISSIONS")
            emitter.onError(IllegalStateException("Permission denied"))
            return
        }

        val dao = PhotoManager.database(false).photoTimelineDao()

        // local-only items that are not found again while scanning are deleted afterwards
        dao.markAllLocalOnlyPhotosNotExist()

        // Types are scanned one after another; disposal after any type skips the remaining types
        // and the final delete.
        MediaFileType.values().forEach {
            val started = System.currentTimeMillis()
            scanMediaType(it)
            Logger.main().d(TAG, "Scanning took ${System.currentTimeMillis() - started}")

            if (emitter.isDisposed) {
                Logger.main().i(TAG, "Scanning cancelled")
                return
            }
        }

        // Skipped when cancelled so a partial scan never deletes entries that simply were not
        // reached yet.
        if (!emitter.isDisposed) {
            dao.deleteAllNonExistingLocalOnlyPhotos()
        }
    }

    @Throws
    private fun scanMediaType(mediaFileType: MediaFileType) {
        val mediaContentUri = mediaFileType.mediaContentUri
        // Always 0 here, so the DATE_ADDED > ? condition matches every row with a positive added
        // time.
        val lastScanTime = getLastScanTime()

        val projection = arrayOf(
            DATA,           // 0
            BUCKET_ID,      // 1
            DATE_MODIFIED,  // 2
            DATE_ADDED,     // 3
            DATE_TAKEN,     // 4
            LONGITUDE,      // 5
            LATITUDE,       // 6
            WIDTH,          // 7
            HEIGHT,         // 8
            SIZE,           // 9
            _ID             // 10
        )

        val selection = "$DATE_ADDED > ?"
        val selectionArgs = arrayOf(lastScanTime.toString())

        var pageNumber = 0
        var limit: String
        while (true) {
            // Below Android 11 the page is selected by appending LIMIT/OFFSET to the sort order;
            // from Android 11 on the media provider rejects that, so limit, offset and sort go as
            // query arguments. Page 2 reads rows 1000 to 1499 in DATE_TAKEN order.
            limit = "$DATE_TAKEN DESC LIMIT $QUERY_PAGE_SIZE OFFSET ${pageNumber * QUERY_PAGE_SIZE}"

            val entities = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) PhotoManager.context.contentResolver.query(
                mediaContentUri, projection, Bundle().apply {
                    putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection)
                    putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs)
                    putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf(DATE_TAKEN))
                    putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING)
                    putInt(ContentResolver.QUERY_ARG_LIMIT, QUERY_PAGE_SIZE)
                    putInt(ContentResolver.QUERY_ARG_OFFSET, pageNumber * QUERY_PAGE_SIZE)
                }, null
            ) else PhotoManager.context.contentResolver.query(
                mediaContentUri, projection, selection, selectionArgs, limit
            ))?.use { cursor ->
                if (cursor.count <= 0) {
                    Logger.main().v(TAG, "No items found of type $mediaFileType")
                    return@use null
                }

                if (emitter.isDisposed) {
                    Logger.main().i(TAG, "Fetching items cancelled")
                    return@use null
                }

                convertRows(cursor)
            }

            Logger.main().v(TAG, "Bunch of entities prepared ($mediaFileType): ${entities?.size}")
            // An empty list from convertRows is not null, so a page whose rows were all filtered
            // out still moves on to the next page.
            if (entities == null) break

            // add entities in db
            PhotoManager.database(false).photoTimelineDao().updatePhotosFromLocalGallery(entities)
            Logger.main().v(TAG, "Bunch of entities added to db: ${entities.size}")

            if (emitter.isDisposed) {
                Logger.main().i(TAG, "Fetching items cancelled")
                return
            }

            // The next query starts QUERY_PAGE_SIZE rows further on, so page 1 begins at row 500.
            pageNumber++
        }
    }

    private fun getLastScanTime(): Long =
        0

    private fun convertRows(cursor: Cursor): MutableList<PhotoEntity>? {
        // Read once per page; each entity records whether its bucket is among the enabled ones.
        val enabledBuckets = PhotoManager.database(false).bucketDao().getEnabledBucketIds()

        val dataIdx = cursor.getColumnIndexOrThrow(DATA)
        val bucketIdIdx = cursor.getColumnIndexOrThrow(BUCKET_ID)
        val dateTakenIdx = cursor.getColumnIndexOrThrow(DATE_TAKEN)
        val dateAddedIdx = cursor.getColumnIndexOrThrow(DATE_ADDED)
        val dateModifiedIdx = cursor.getColumnIndexOrThrow(DATE_MODIFIED)
        val longitudeIdx = cursor.getColumnIndexOrThrow(LONGITUDE)
        val latitudeIdx = cursor.getColumnIndexOrThrow(LATITUDE)
        val widthIdx = cursor.getColumnIndexOrThrow(WIDTH)
        val heightIdx = cursor.getColumnIndexOrThrow(HEIGHT)
        val sizeIdx = cursor.getColumnIndexOrThrow(SIZE)
        val idIdx = cursor.getColumnIndexOrThrow(_ID)

        // The list is sized for every row, though skipped and filtered rows leave it shorter.
        val count = cursor.count
        val list = ArrayList<PhotoEntity>(count)

        while (cursor.moveToNext()) {
            try {
                // Returning null discards the rows converted so far in this page and stops the
                // paging loop.
                if (emitter.isDisposed) {
                    Logger.main().i(TAG, "Fetching items cancelled")
                    return null
                }

                val path = cursor.getString(dataIdx)
                // Rows without a path or without a file extension are skipped, since the media
                // type comes from the extension.
                if (path.isNullOrBlank()) {
                    continue
                }

                val extension = File(path).extension
                if (extension.isBlank()) {
                    continue
                }

                // Types come from the file extension rather than from the collection queried, so a
                // row with an unknown extension is dropped with a warning.
                val mediaType = MediaFileType.fromExtension(extension)
                if (mediaType == null) {
                    Logger.main().w(
                        TAG, "Unsupported media file extension of file: '$path'; ignored"
                    )
                    continue
                }

                // for some photos dateModified will be 0
                val dateModified = if (cursor.getLong(dateModifiedIdx) > 0)
                    cursor.getLong(dateModifiedIdx) else cursor.getLong(dateAddedIdx)

                val bucketId = cursor.getString(bucketIdIdx)
                val inEnabledBucket = enabledBuckets.contains(bucketId)

                // DATE_ADDED and the chosen modified time are in seconds in the media store and
                // are stored in milliseconds; DATE_TAKEN is already in milliseconds and is stored
                // as is. For example 1,600,000,000 seconds becomes 1,600,000,000,000.
                PhotoEntity(
                    0,
                    PhotoEntity.Backend(),
                    PhotoEntity.Local(
                        cursor.getLong(idIdx),
                        path,
                        bucketId,

                        cursor.getLong(dateTakenIdx),
                        cursor.getLong(dateAddedIdx) * 1000,

                        dateModified * 1000,
                        cursor.getDouble(longitudeIdx),
                        cursor.getDouble(latitudeIdx),
                        cursor.getInt(widthIdx),
                        cursor.getInt(heightIdx),
                        cursor.getLong(sizeIdx),
                        mediaType.name,

                        File(path).name,
                        inEnabledBucket,
                        true
                    ),
                    PhotoEntity.Header(),
                    PhotoEntity.Upload(),
                    PhotoEntity.Common(false, 0)
                ).also {
                    Logger.main().v(TAG, "Entity prepared: $it")

                    // skip files that are missing or too small
                    if (filter(it)) {
                        list.add(it)
                    }
                }
            } catch (t: Throwable) {
                // A failure on one row is logged and only that row is lost; the loop carries on
                // with the next row.
                Logger.main().e(TAG, "Error occurred during processing item", t)
            }
        }
        return list
    }

    /**
     * Returns true only for an existing regular file with a non-empty name whose known dimensions
     * meet the minimum.
     */
    private fun filter(item: PhotoEntity): Boolean {
        val file = File(item.local.path)

        if (TextUtils.isEmpty(file.name)) {
            Logger.main().w(TAG, "Filter: Empty file name detected! Media store item path: ${item.local.path}")
            return false
        }

        if (!file.exists() || !file.isFile) {
            Logger.main().w(TAG, "Filter: File does not exist or not a file! Media store item path: ${item.local.path}")
            return false
        }

        val x = item.local.width
        val y = item.local.height

        // A zero or negative size counts as unknown and passes, so 0 x 0 is kept; 400 x 200 is
        // dropped because 200 is below 240, and 300 x 0 is dropped because 300 is below 320.
        if (x > 0 && x < MIN_MEDIA_DIMENSIONS.x ||
            y > 0 && y < MIN_MEDIA_DIMENSIONS.y
        ) {
            Logger.main().v(
                TAG, "Filter: Too small dimensions! x:$x; y:$y; Media store item path: ${item.local.path}"
            )
            return false
        }

        return true
    }
}
