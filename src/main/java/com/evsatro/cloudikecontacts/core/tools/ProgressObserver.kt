/*
 * Tracks upload progress for RequestProgressBody. Starting from startOffset, each segment adds its
 * size and the fraction of fileSize is logged: for example, 512 of 1024 bytes logs 0.5.
 */
package com.evsatro.cloudikecontacts.core.tools

import com.evsatro.cloudikecontacts.core.uploader.RequestProgressBody
import com.evsatro.cloudikelog.Logger

class ProgressObserver(startOffset: Long, private val fileSize: Long, private val TAG: String) : RequestProgressBody.ProgressObserver {
    private var totalBytesUploaded = startOffset
    override fun onSegmentUpload(segmentSize: Int) {
        totalBytesUploaded += segmentSize
        val uploadProgress = totalBytesUploaded.toFloat() / fileSize
        Logger.main().v(TAG, "Upload progress: $uploadProgress")
    }
}
