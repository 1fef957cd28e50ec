/*
 * Declares Room data access for the stories-tag row stored per msisdn. It can insert or replace a
 * row, read it, delete it, or zero its maxAge and revalidate values. updateTags deletes by msisdn
 * and then saves inside one transaction, so the new entity replaces whatever rows that msisdn had.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.stories;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.ralrovik.mlk.storage.repository.db.entities.stories.StoriesTagsPersistenceEntity;

@Dao
public abstract class StoriesTagsDao implements BaseDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveTags(StoriesTagsPersistenceEntity entity);

    @Query("SELECT * FROM StoriesTagsPersistenceEntity WHERE msisdn = :msisdn")
    public abstract StoriesTagsPersistenceEntity loadTags(long msisdn);

    @Query("DELETE FROM StoriesTagsPersistenceEntity WHERE msisdn = :msisdn")
    public abstract void deleteTags(long msisdn);

    /**
     * Only maxAge and revalidate are cleared; cachedAt and tags keep their stored values, so the
     * row still loads.
     */
    @Query("UPDATE StoriesTagsPersistenceEntity SET maxAge=0, revalidate=0 WHERE msisdn = :msisdn")
    public abstract void resetCacheTime(long msisdn);

    @Transaction
    public void updateTags(StoriesTagsPersistenceEntity entity) {
        // entity.msisdn is a Long unboxed to long here, so a null msisdn throws
        // NullPointerException before anything is deleted or written.
        deleteTags(entity.msisdn);
        saveTags(entity);
    }
}
