/*
 * Holds the stored attributes of one photo or video: file reference, type strings, dimensions,
 * coordinates, size and checksum.
 */
package com.evsatro.cloudikephotos.core.data.entity

data class PhotoAttrEntity(
    var autoId: Long,
    var fileId: Long = 0L,
    var filePath: String? = null,
    var fileLocalId: Long? = null,
    var mediaType: String = "",
    var mimeType: String = "",
    var width: Int = 0,
    var height: Int = 0,
    var longitude: Double = 0.0,
    var latitude: Double = 0.0,
    var size: Long = 0,
    var checksum: String = "",
    var isBucketEnabled: Boolean = true,
) {
    /**
     * mediaType is stored as a plain String, not as this enum.
     */
    enum class MediaType { PHOTO, VIDEO }
}
