/*
 * Room DAO that keeps stories info keyed by msisdn. It can load, insert or replace, delete, and
 * zero the cache fields of that info. updateInfo replaces a record in one transaction: it deletes
 * by msisdn and then inserts.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.stories;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.ralrovik.mlk.storage.repository.db.entities.stories.StoriesInfoPersistenceEntity;

@Dao
public abstract class StoriesInfoDao implements BaseDao {

    @Query("SELECT * FROM StoriesInfoPersistenceEntity WHERE msisdn = :msisdn")
    abstract public StoriesInfoPersistenceEntity loadInfo(long msisdn);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract public void saveInfo(StoriesInfoPersistenceEntity entity);

    @Transaction
    public void updateInfo(StoriesInfoPersistenceEntity entity) {
        // entity.msisdn is unboxed to long here, so it must not be null.
        deleteInfo(entity.msisdn);
        saveInfo(entity);
    }

    @Query("DELETE FROM StoriesInfoPersistenceEntity WHERE msisdn = :msisdn")
    abstract public void deleteInfo(long msisdn);

    @Query("UPDATE StoriesInfoPersistenceEntity SET maxAge=0, revalidate=0 WHERE msisdn = :msisdn")
    abstract public void resetCacheTime(long msisdn);
}
