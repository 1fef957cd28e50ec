/*
 * Room DAO for storage_table, used as a key-value store keyed by the id column.
 */
package ru.ralrovik.dchat.internal.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.ralrovik.dchat.internal.models.StorageEntity

@Dao
interface StorageDao {
    /**
     * REPLACE makes this an upsert: saving a row with an existing id overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(row: StorageEntity)

    @Query("SELECT * FROM storage_table WHERE id = :key")
    suspend fun get(key: String): StorageEntity?

    @Query("DELETE FROM storage_table WHERE id = :key")
    suspend fun delete(key: String)
}
