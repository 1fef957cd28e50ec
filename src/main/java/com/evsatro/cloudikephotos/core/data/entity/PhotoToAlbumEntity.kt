/*
 * Room join row linking a photo to an album by string ids; the id pair is the primary key, so each
 * link is stored once.
 */
package com.evsatro.cloudikephotos.core.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "photo_to_album", primaryKeys = ["photo_id", "album_id"])
data class PhotoToAlbumEntity(
    @ColumnInfo(name = "photo_id")
    var photoId: String = "",

    @ColumnInfo(name = "album_id")
    var albumId: String = "",

    @ColumnInfo(name = "is_exist")
    var isExist: Boolean = true
)
