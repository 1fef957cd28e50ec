package com.evsatro.cloudikephotos.core.timeline.scanlocal

import com.evsatro.cloudikephotos.core.data.entity.PhotoAttrEntity

/**
 * One MediaStore row met by the local scan. Times are in milliseconds; the scan corrects times and
 * size and fills in the checksum and location from the file itself.
 */
data class LocalScanItem(
    val localId: Long,
    val path: String,
    val bucketId: String,
    var takenAt: Long,
    var addedAt: Long,
    var modifiedAt: Long,
    var longitude: Double,
    var latitude: Double,
    val width: Int,
    val height: Int,
    var size: Long,
    val mimeType: String,
    val mediaType: PhotoAttrEntity.MediaType,
    var isFileContentModified: Boolean,
    var checksum: String?,
)
