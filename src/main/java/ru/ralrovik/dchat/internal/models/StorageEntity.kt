package ru.ralrovik.dchat.internal.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One key-value row of storage_table, read and written through StorageDao.
 */
@Entity(tableName = "storage_table")
data class StorageEntity(
    @PrimaryKey val id: String,
    val value: String?
)
