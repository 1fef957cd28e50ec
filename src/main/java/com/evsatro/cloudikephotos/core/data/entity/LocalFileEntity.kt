/*
 * Holds one local file record: identifiers, path, bucket, three timestamps, and mutable flags for
 * bucket enablement and existence.
 */
package com.evsatro.cloudikephotos.core.data.entity

data class LocalFileEntity(
    var autoId: Long,
    var attrId: Long,
    var localId: Long = 0L,
    var path: String = "",
    var bucketId: String = "",
    var takenAt: Long = 0L,
    var addedAt: Long = 0L,
    var modifiedAt: Long = 0L,
    var isBucketEnabled: Boolean = true,
    var isExist: Boolean = true
)
