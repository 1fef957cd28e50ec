/*
 * Builds the list of local media folders (buckets) and stores it in the bucket table, as the body
 * of a Completable. subscribe saves the emitter in a field, scans photo buckets and then video
 * buckets through scanBuckets, and writes the combined set with updateBucketsFromLocal before
 * completing. scanBuckets reads the shared emitter to stop early, and subscribe checks it again
 * after each scan, so a cancelled run writes nothing and signals neither completion nor error. Any
 * exception along the way goes to onError.
 */
package com.evsatro.cloudikephotos.core.timeline

import android.os.Environment
import android.provider.MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME
import android.provider.MediaStore.Images.ImageColumns.BUCKET_ID
import android.provider.MediaStore.Images.ImageColumns.DATE_TAKEN
import android.provider.MediaStore.MediaColumns.DATA
import android.provider.MediaStore.MediaColumns.HEIGHT
import android.provider.MediaStore.MediaColumns.WIDTH
import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.core.common.MediaFileType
import com.evsatro.cloudikephotos.core.data.entity.BucketEntity
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import java.io.File

class FetchBucketsOnSubs : CompletableOnSubscribe {
    companion object {
        private const val TAG = "PhFetchBucketOnSubs"
        private const val ROOT_FOLDER_NAME = "/"

        // matched anywhere in the bucket's relative path
        private const val CAMERA_PATH_SUFFIX = "/DCIM/"
        private val STANDARD_CAMERA_PATH =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath
    }

    /**
     * Assigned at the start of subscribe before any scan runs; scanBuckets reads it, so it must
     * not be called before subscribe has set it.
     */
    private lateinit var emitter: CompletableEmitter

    @Throws
    override fun subscribe(emitter: CompletableEmitter) {
        // Photo and video rows often share a folder, so both scans feed one set before the single
        // database write.
        val buckets: MutableSet<BucketEntity> = mutableSetOf()

        Logger.main().i(TAG, "Start reading buckets on thread ${Thread.currentThread().name}")

        this.emitter = emitter

        Logger.main().v(TAG, "Standard path to camera folder: '$STANDARD_CAMERA_PATH'")
        Logger.main().v(TAG, "Camera path suffix: '$CAMERA_PATH_SUFFIX'")

        try {
            buckets.addAll(scanBuckets(MediaFileType.PHOTO))
            if (emitter.isDisposed) {
                Logger.main().i(TAG, "Fetching cancelled")
                return
            }

            buckets.addAll(scanBuckets(MediaFileType.VIDEO))
            Logger.main().v(TAG, "Found buckets: $buckets")
            if (emitter.isDisposed) {
                Logger.main().i(TAG, "Fetching cancelled")
                return
            }

            // Only reached when neither scan was cancelled, so a partial list cut short by the
            // break in scanBuckets is never written.
            PhotoManager.database(false).bucketDao().updateBucketsFromLocal(buckets.toList())

            emitter.onComplete()
        } catch (e: Throwable) {
            emitter.onError(e)
        } finally {
            Logger.main().i(TAG, "Finished reading buckets")
        }
    }

    private fun scanBuckets(mediaType: MediaFileType): MutableList<BucketEntity> {
        Logger.main().i(TAG, "Scanning buckets for mediaType: $mediaType")
        val buckets: MutableList<BucketEntity> = mutableListOf()

        val projection = arrayOf(
            BUCKET_ID,      // 0
            BUCKET_DISPLAY_NAME, // 1
            DATE_TAKEN,     // 2
            DATA            // 3
        )

        // Starts from the SQL term 1 so the size conditions can be joined with AND; video rows get
        // no size condition, while photos must reach the same minimum the gallery scan uses.
        val selection = StringBuilder("1")
        if (mediaType == MediaFileType.PHOTO) {
            selection.append(" AND ")
                .append(WIDTH).append(">=").append(FetchGalleryOnSubs.MIN_MEDIA_DIMENSIONS.x)
            selection.append(" AND ")
                .append(HEIGHT).append(">=").append(FetchGalleryOnSubs.MIN_MEDIA_DIMENSIONS.y)
        }
        // the provider wraps the selection in parentheses; this closes them and groups by the first two columns
        selection.append(")")
        val selectionSuffix = " GROUP BY 1,(2"

        PhotoManager.context.contentResolver.query(
            mediaType.mediaContentUri,
            projection,
            selection.append(selectionSuffix).toString(),
            null,
            "$BUCKET_DISPLAY_NAME ASC"
        )?.use { cursor ->
            Logger.main().v(TAG, "Cursor has ${cursor.count} entries")

            while (cursor.moveToNext()) {
                val id = cursor.getString(0)
                var name = cursor.getString(1) ?: ROOT_FOLDER_NAME
                // A null DATA value throws on the next line, which ends the whole fetch through
                // onError in subscribe.
                val path = cursor.getString(3)
                Logger.main().v(TAG, "Bucket found. id: '$id', name: '$name', path: '$path'")

                // Keeps only the folder part of the file path: "/a/DCIM/Camera/x.jpg" gives
                // "/a/DCIM/Camera".
                val relativePath = path.substringBeforeLast(File.separator)

                // A folder named "0" whose path holds just one inner "/0" is shown under the root
                // name: "/storage/emulated/0/x.jpg" has one match and becomes "/", while
                // "/sd/0/0/x.jpg" has two and keeps the name "0".
                if (name == "0" && countMatches(path, "/0") == 1) {
                    name = ROOT_FOLDER_NAME
                }

                // The suffix test runs on the folder path without a trailing slash, so
                // "/sd/DCIM/Camera" matches it but "/sd/DCIM" itself only counts when it starts
                // with the standard DCIM path.
                val isCamera = relativePath.startsWith(STANDARD_CAMERA_PATH) ||
                        relativePath.contains(CAMERA_PATH_SUFFIX)

                BucketEntity(id, relativePath, name, isCamera).also {
                    Logger.main().v(TAG, "Created bucket entity: $it")
                    buckets.add(it)
                }

                // Breaking returns the buckets read so far; subscribe then sees the disposed
                // emitter and drops them.
                if (emitter.isDisposed) {
                    Logger.main().i(TAG, "Collecting buckets cancelled")
                    break
                }
            }
        }
        return buckets
    }

    // occurrences of substring in text, not counting those at the very end
    private fun countMatches(text: String, substring: String): Int {
        val cnt = text.split(substring)
        // Splitting "/s/0/a/0" by "/0" gives ["/s", "/a", ""]; the last non-empty part is at index
        // 1, so the count is 1. With no non-empty part, as in "/0", the result is -1.
        return cnt.indexOfLast { it.isNotEmpty() }.let { cnt.take(it + 1).size - 1 }
    }
}
