/*
 * Stores a bucket as a row in the Room table "buckets" and converts it to a BucketItem.
 */
package com.evsatro.cloudikephotos.core.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.evsatro.cloudikephotos.core.data.dto.BucketItem

@Entity(tableName = "buckets")
data class BucketEntity(
    @PrimaryKey
    var bucketId: String = "",
    var path: String = "",
    var name: String = "",
    var isEnabled: Boolean = false,
    var isExist: Boolean = true,
) {
    /**
     * Copies path, name and the enabled flag, and renames bucketId to id; isExist is dropped.
     */
    fun toBucketItem(): BucketItem {
        return BucketItem(
            id = bucketId,
            path = path,
            name = name,
            isEnabled = isEnabled,
        )
    }
}
