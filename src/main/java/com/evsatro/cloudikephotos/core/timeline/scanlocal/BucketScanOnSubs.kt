/*
 * Collects the local media folders (MediaStore buckets) for each local media type, writes them to
 * the database in one transaction, then completes the Rx emitter. subscribe drives the work. For
 * each media type, scanBuckets runs a paged query when both the device and the target SDK are
 * Android 10 or later, and a single grouped query otherwise. Both paths build BucketEntity values
 * through createBucketFromCursor, which derives the folder path, the display name and the camera
 * flag. The emitter is kept in a field so every scan step can stop early once the subscriber
 * disposes.
 */
package com.evsatro.cloudikephotos.core.timeline.scanlocal

import android.content.ContentResolver
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore.MediaColumns
import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.core.data.entity.BucketEntity
import com.evsatro.cloudikephotos.core.data.entity.PhotoAttrEntity
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import java.io.File

class BucketScanOnSubs : CompletableOnSubscribe {
    companion object {
        private const val TAG = "PhBucketScabOnSubs"
        /**
         * Rows per page in the paged scan; it is both the LIMIT and the amount the OFFSET grows by
         * after a full page.
         */
        private const val QUERY_PAGE_SIZE = 100
        /**
         * Name given to buckets whose provider display name is null, and to the storage-root case
         * in createBucketFromCursor.
         */
        private const val ROOT_FOLDER_NAME = "/"
        /**
         * Absolute path of this device's public DCIM folder; a bucket path that begins with it is
         * flagged as camera.
         */
        private val STANDARD_CAMERA_PATH =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath

        // Make sure that path to DCIM always starts and ends with side slash.
        private const val CAMERA_PATH_SUFFIX = "/DCIM/"
    }

    /**
     * Assigned at the start of subscribe. The scan methods read isDisposed from it, so they must
     * run only after that assignment.
     */
    private lateinit var emitter: CompletableEmitter

    /**
     * Counts occurrences of pattern that have text after them. For example,
     * "/storage/emulated/0/a.jpg" split on "/0" gives two parts, so the result is 1. For "a/0",
     * the trailing empty part is dropped, leaving one part, so the result is 0.
     */
    private fun countMatches(text: String, pattern: String): Int {
        val split = text.split(pattern)
        // Trailing empty parts are not counted
        val res = split.dropLastWhile { it.isEmpty() }
        return res.size - 1
    }

    override fun subscribe(emitter: CompletableEmitter) {
        // Collecting into a set means an entity equal to one already added is kept only once
        // across media types.
        val buckets: MutableSet<BucketEntity> = mutableSetOf()
        Logger.main().i(TAG, "Start reading buckets on thread ${Thread.currentThread().name}")
        this.emitter = emitter
        Logger.main()
            .v(TAG, "Standard path to camera folder: '$STANDARD_CAMERA_PATH'")
        Logger.main().v(TAG, "Camera path suffix: '$CAMERA_PATH_SUFFIX'")
        try {
            val startTime = System.currentTimeMillis()
            for (mediaType in LocalMediaTypeContainer.values()) {
                buckets.addAll(scanBuckets(mediaType))
                // A cancelled run returns without calling onComplete or onError and leaves the
                // database untouched.
                if (emitter.isDisposed) {
                    Logger.main().i(TAG, "Fetching cancelled")
                    return
                }
            }
            Logger.main().v(TAG, "Found buckets: $buckets")
            val db = PhotoManager.database(false)
            // Running inside the transaction makes the mark, insert, mark and delete steps of
            // updateBucketsFromLocal apply as one unit.
            db.runInTransaction {
                BucketDaoHelper.updateBucketsFromLocal(buckets.toList(), db.bucketDao())
            }
            Logger.main().v(TAG, "Buckets scan took: ${System.currentTimeMillis() - startTime}")
            emitter.onComplete()
        } catch (e: Throwable) {
            emitter.onError(e)
        } finally {
            Logger.main().i(TAG, "Finished reading buckets")
        }
    }

    private fun scanBuckets(mediaType: LocalMediaTypeContainer): List<BucketEntity> {
        // Get device API level
        val deviceApiLevel = Build.VERSION.SDK_INT
        // Get  targetSdkVersion
        val targetSdkVersion = PhotoManager.context.applicationInfo.targetSdkVersion
        Logger.main()
            .v(TAG, "Device API level ${deviceApiLevel}; targetSdkVersion: $targetSdkVersion")
        // Both the device level and the target SDK must be at least Q to take the paged path;
        // otherwise the grouped query is used.
        val items = if (deviceApiLevel >= Build.VERSION_CODES.Q &&
            targetSdkVersion >= Build.VERSION_CODES.Q
        ) {
            Logger.main().v(TAG, "Use Android 10+ approach")
            scanBuckets29(mediaType)
        } else {
            // For old devices and for devices with targetSdkVersion < Android 10
            Logger.main().v(TAG, "Use Android old approach")
            scanBucketsOld(mediaType)
        }
        return items
    }

    /**
     * Look thru all folders in MediaStore looking for media files.
     * We will collect buckets from all "big enough" photos and videos.
     */
    private fun scanBuckets29(mediaTypeContainer: LocalMediaTypeContainer): List<BucketEntity> {
        Logger.main().i(TAG, "Scanning buckets for mediaType: $mediaTypeContainer")
        val uri = mediaTypeContainer.mediaUri
        val projection = arrayOf(
            MediaColumns.BUCKET_ID,
            MediaColumns.BUCKET_DISPLAY_NAME,
            MediaColumns.DATA,
        )
        // Unlike the old path, this size filter applies to every media type, videos included.
        // Items smaller than MIN_MEDIA_DIMENSIONS on either side add no bucket.
        val selection =
                    "${MediaColumns.WIDTH} >= ? AND ${MediaColumns.HEIGHT} >= ?"
        val selectionArgs = arrayOf(
            LocalScanOnSubs.MIN_MEDIA_DIMENSIONS.x.toString(),
            LocalScanOnSubs.MIN_MEDIA_DIMENSIONS.y.toString()
        )
        val sortOrder = "${MediaColumns._ID}"
        // Keyed by bucket id in first-seen order. With pages sorted by _ID, the qualifying row
        // with the lowest _ID decides each bucket's path and name.
        val bucketMap = LinkedHashMap<String, BucketEntity>()
        var itemsCount = 0
        while (true) {
            // Below Android 11 paging goes through the sort-order argument; from Android 11 on the
            // media provider rejects that, so limit, offset and sort go as query arguments.
            // Ordering by _ID keeps pages stable. With 100 per page, offsets are 0, 100, 200…, and
            // a short page still leads to one more query that returns empty.
            val pagedSortOrder = "$sortOrder LIMIT $QUERY_PAGE_SIZE OFFSET $itemsCount"
            // True only when a non-empty page was read and the run was not cancelled. A null
            // cursor, an empty page or a cancellation each end the loop.
            val hasMoreRecords = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) PhotoManager.context.contentResolver.query(
                uri,
                projection,
                Bundle().apply {
                    putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection)
                    putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs)
                    putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf(sortOrder))
                    putInt(ContentResolver.QUERY_ARG_LIMIT, QUERY_PAGE_SIZE)
                    putInt(ContentResolver.QUERY_ARG_OFFSET, itemsCount)
                },
                null
            ) else PhotoManager.context.contentResolver.query(
                uri,
                projection,
                selection,
                selectionArgs,
                pagedSortOrder
            ))?.use { cursor ->
                if (cursor.count <= 0) {
                    Logger.main().v(TAG, "No more items found of type $mediaTypeContainer")
                    return@use false
                }
                if (emitter.isDisposed) {
                    Logger.main().i(TAG, "Fetching items cancelled")
                    return@use false
                } else {
                    extractAndStoreBuckets(
                        cursor,
                        bucketMap,
                        mediaTypeContainer,
                    )
                    // Advances the offset by the rows actually read. For example, pages of 100,
                    // 100 and 37 lead to offsets 0, 100, 200 and 237.
                    itemsCount += cursor.count
                    return@use true
                }
            } ?: false
            if (!hasMoreRecords) {
                break
            }
            if (emitter.isDisposed) {
                Logger.main().i(TAG, "Fetching items cancelled")
                break
            }
        }
        return bucketMap.values.toList()
    }

    private fun extractAndStoreBuckets(
        cursor: Cursor,
        bucketMap: MutableMap<String, BucketEntity>,
        mediaTypeContainer: LocalMediaTypeContainer,
    ) {
        val bucketIdColIndex = cursor.getColumnIndexOrThrow(MediaColumns.BUCKET_ID)
        val bucketNameColIndex = cursor.getColumnIndexOrThrow(MediaColumns.BUCKET_DISPLAY_NAME)
        val dataColIndex = cursor.getColumnIndexOrThrow(MediaColumns.DATA)

        while (cursor.moveToNext()) {
            // A failing row is logged and skipped, so one bad row does not drop the rest of the
            // page.
            try {
                val bucketId = cursor.getString(bucketIdColIndex)
                // Only the first row of each bucket id builds an entity; later rows from the same
                // folder are skipped before any parsing.
                if (bucketMap.containsKey(bucketId)) {
                    continue
                }
                val bucketEntity = createBucketFromCursor(
                    cursor,
                    bucketIdColIndex,
                    bucketNameColIndex,
                    dataColIndex
                )
                bucketMap[bucketId] = bucketEntity
                Logger.main().v(TAG, "Bucket entity collected: $bucketEntity")
            } catch (e: Exception) {
                Logger.main().e(TAG, "Error processing bucket", e)
            }
        }
    }

    private fun scanBucketsOld(mediaType: LocalMediaTypeContainer): List<BucketEntity> {
        Logger.main().i(TAG, "Scanning buckets for mediaType: $mediaType")
        val projection = arrayOf(
            MediaColumns.BUCKET_ID,
            MediaColumns.BUCKET_DISPLAY_NAME,
            MediaColumns.DATA,
        )
        // Starting with the always-true "1" keeps the clause valid when no size filter is
        // appended, as happens for videos.
        val sbSelection = StringBuilder("1")
        if (mediaType.mediaType == PhotoAttrEntity.MediaType.PHOTO) {
            sbSelection
                .append(" AND ").append(MediaColumns.WIDTH)
                .append(">=").append(LocalScanOnSubs.MIN_MEDIA_DIMENSIONS.x)
                .append(" AND ").append(MediaColumns.HEIGHT)
                .append(">=").append(LocalScanOnSubs.MIN_MEDIA_DIMENSIONS.y)
        }
        // This relies on the provider wrapping the selection in parentheses. The appended ")"
        // closes that wrapper, and the provider's own closing parenthesis completes "(2". The
        // query then groups by the first two projected columns, giving one row per bucket.
        sbSelection.append(")")
        sbSelection.append(" GROUP BY 1,(2")

        val sortOrder = MediaColumns.BUCKET_DISPLAY_NAME + " ASC"

        val buckets = mutableListOf<BucketEntity>()
        PhotoManager.context.contentResolver.query(
            mediaType.mediaUri,
            projection,
            sbSelection.toString(),
            null,
            sortOrder
        )?.use { cursor ->
            Logger.main().v(TAG, "Cursor has ${cursor.count} entries")
            val bucketIdColIndex = cursor.getColumnIndexOrThrow(MediaColumns.BUCKET_ID)
            val bucketNameColIndex = cursor.getColumnIndexOrThrow(MediaColumns.BUCKET_DISPLAY_NAME)
            val dataColIndex = cursor.getColumnIndexOrThrow(MediaColumns.DATA)
            while (cursor.moveToNext()) {
                val bucketEntity =
                    createBucketFromCursor(cursor, bucketIdColIndex, bucketNameColIndex, dataColIndex)
                // Cancellation is tested only after an entity has been added to the list.
                if (debugFilterBucket(bucketEntity)) {
                    buckets.add(bucketEntity)
                    Logger.main().v(TAG, "Bucket entity collected: $bucketEntity")
                    if (emitter.isDisposed) {
                        Logger.main().i(TAG, "Collecting buckets cancelled")
                        break
                    }
                }
            }
        }
        return buckets
    }

    private fun createBucketFromCursor(
        c: Cursor, bucketIdColIndex: Int,
        bucketNameColIndex: Int, dataColIndex: Int
    ): BucketEntity {
        // A null DATA value makes the substring step below throw. In the paged scan that row is
        // logged and skipped; in the old scan the exception reaches subscribe and is passed to
        // onError.
        val bucketId = c.getString(bucketIdColIndex)
        var bucketName = c.getString(bucketNameColIndex)
        if (bucketName == null) {
            bucketName = ROOT_FOLDER_NAME
        }
        val data = c.getString(dataColIndex)
        Logger.main()
            .v(TAG, "Bucket found. id: '$bucketId', name: '$bucketName', path: '$data'")
        // Drops the file name to get the folder. For example,
        // "/storage/emulated/0/DCIM/Camera/a.jpg" becomes "/storage/emulated/0/DCIM/Camera".
        var path = data.substringBeforeLast(File.separator)
        // A bucket named "0" whose file path holds exactly one "/0" followed by more text, such as
        // "/storage/emulated/0/a.jpg", is renamed to the root name.
        if (bucketName == "0" && countMatches(data, "/0") == 1) {
            bucketName = "/"
        }
        // The folder path has no trailing slash, so files directly in "/storage/emulated/0/DCIM"
        // do not contain the suffix. They are matched by the standard-path prefix instead, while a
        // DCIM folder elsewhere matches through the suffix.
        val isCamera =
            path.startsWith(STANDARD_CAMERA_PATH) || path.contains(CAMERA_PATH_SUFFIX)
        return BucketEntity(bucketId, path, bucketName, isCamera)
    }

    private fun debugFilterBucket(bucket: BucketEntity): Boolean {
        return true
    }
}
