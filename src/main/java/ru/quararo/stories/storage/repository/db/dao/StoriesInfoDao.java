/*
 * Room data access for the stories_info table, keyed by msisdn. Rows are written with
 * replace-on-conflict, read back one at a time, deleted, or have their maxAge and revalidate set
 * to zero, and updateInfo combines deleteInfo and saveInfo in one transaction.
 */
package ru.quararo.stories.storage.repository.db.dao;

import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.quararo.stories.storage.repository.db.entities.StoriesInfoPersistenceEntity;

@Dao
public abstract class StoriesInfoDao implements BaseDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveInfo(StoriesInfoPersistenceEntity storiesInfo);

    @Query("SELECT * FROM stories_info WHERE msisdn = :msisdn")
    @Nullable
    public abstract StoriesInfoPersistenceEntity loadInfo(long msisdn);

    /**
     * Deleting by msisdn before inserting clears every row with that msisdn, not only a row that
     * conflicts with the new one. The transaction keeps the two steps atomic.
     */
    @Transaction
    public void updateInfo(StoriesInfoPersistenceEntity storiesInfo) {
        deleteInfo(storiesInfo.msisdn);
        saveInfo(storiesInfo);
    }

    @Query("UPDATE stories_info SET maxAge=0, revalidate=0 WHERE msisdn = :msisdn")
    public abstract void resetCacheTime(long msisdn);

    @Query("DELETE FROM stories_info WHERE msisdn = :msisdn")
    public abstract void deleteInfo(long msisdn);
}
