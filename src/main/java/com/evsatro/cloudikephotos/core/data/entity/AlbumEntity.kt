package com.evsatro.cloudikephotos.core.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With no tableName given, Room names this table after the class, AlbumEntity.
 */
@Entity
data class AlbumEntity(
    @PrimaryKey(autoGenerate = false)
    var id: String = "",
    var coverId: String? = null,
    var createdAt: Long = 0L,
    var updatedAt: Long = 0L,
    var description: String? = null,
    var descriptionLower: String? = null,
    var type: String = "",
    var photoCount: Int = 0,
    var firstPhotoCreatedAt: Long = 0L,
    var lastPhotoCreatedAt: Long = 0L,
    var sharedHash: String? = null,
    var isSharedForEdit: Boolean = false,
    var sharedLink: String? = null,
    var isExist: Boolean = true,
)
