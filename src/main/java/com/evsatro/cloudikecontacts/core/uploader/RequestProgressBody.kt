/*
 * Streams a file, starting at a byte offset, as an OkHttp request body. It reads the file in 500
 * KiB chunks and flushes each chunk to the sink before reading the next. The observer gets each
 * chunk's size only during the first writeTo call that completes. After that, the flag is set, so
 * later writes of the same body, such as retries, stream without reporting.
 */
package com.evsatro.cloudikecontacts.core.uploader

import java.io.File
import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

class RequestProgressBody(
    private val contentType: MediaType,
    private val file: File,
    private val offset: Long,
    private val progressObserver: ProgressObserver,
) : RequestBody() {
    private val buffer = ByteArray(PROGRESS_SEGMENT_SIZE.toInt())

    // Progress is only reported on the first write; retries do not report again
    private var isObserverNotified = false

    override fun contentType(): MediaType? {
        return contentType
    }

    override fun contentLength(): Long {
        // Bytes actually sent after skipping: for example, a file of 1,200,000 bytes with offset
        // 200,000 gives 1,000,000.
        return file.length() - offset
    }

    @Throws(LoadFileException::class)
    override fun writeTo(sink: BufferedSink) {
        file.inputStream().use {
            val streamSkipLen = LongArray(1)
            try {
                // skip may skip fewer bytes than asked, so the loop keeps going until the whole
                // offset is consumed.
                while (streamSkipLen[0] < offset) {
                    streamSkipLen[0] += it.skip(offset - streamSkipLen[0])
                }
            } catch (e: IOException) {
                throw LoadFileException(e)
            }

            while (true) {
                val writeLen = try {
                    it.read(buffer)
                } catch (e: IOException) {
                    throw LoadFileException(e)
                }

                if (writeLen < 0) break
                sink.write(buffer, 0, writeLen)
                sink.flush()

                if (!isObserverNotified) {
                    progressObserver.onSegmentUpload(writeLen)
                }
            }
        }
        // Set only after a full pass, so if writeTo throws partway, the next call reports progress
        // again from the start.
        isObserverNotified = true
    }

    interface ProgressObserver {
        fun onSegmentUpload(segmentSize: Int)
    }

    companion object {
        private const val PROGRESS_SEGMENT_SIZE = 500 * 1024L
    }
}
