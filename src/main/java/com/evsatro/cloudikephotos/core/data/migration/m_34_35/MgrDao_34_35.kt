package com.evsatro.cloudikephotos.core.data.migration.m_34_35

import androidx.room.Dao
import androidx.room.Query

/**
 * Reads the photos that were deleted before the 34 to 35 migration, so the first local scan after
 * it keeps them deleted; cleared once that scan is done.
 */
@Dao
abstract class MgrDao_34_35 {
    @Query("SELECT * FROM mgr_34_35_deleted_photo")
    abstract fun getAll(): List<DeletedPhoto_Mgr_34_35>

    @Query("SELECT COUNT(*) = 0 FROM mgr_34_35_deleted_photo")
    abstract fun isEmpty(): Boolean

    @Query("DELETE FROM mgr_34_35_deleted_photo")
    abstract fun clear()

    @Query("SELECT * FROM mgr_34_35_deleted_photo WHERE local_path = :path OR (file_name = :fileName AND file_size = :fileSize) LIMIT 1")
    abstract fun getDeletedPhotoByPathOrFileNameAndSize(path: String, fileName: String, fileSize: Long): DeletedPhoto_Mgr_34_35?
}
