/*
 * Room DAO that deletes every row of the photo table.
 */
package com.evsatro.cloudikephotos.core.data.dao

import androidx.room.Dao
import androidx.room.Query

@Dao
internal abstract class PhotoDao {
    @Query("DELETE FROM photo")
    abstract fun deleteAll()
}
