/*
 * Declares access to the push_status table: read every stored push event, insert or replace one,
 * and delete those whose notificationId is in a given list. None of the calls filters by msisdn.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.pushBatch;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.ralrovik.mlk.storage.repository.db.entities.pushBatch.PushStatusPersistenceEntity;

@Dao
public abstract class PushStatusDao implements BaseDao {

    @Query("SELECT * FROM push_status")
    public abstract List<PushStatusPersistenceEntity> fetchPushEvents();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void savePushEvent(PushStatusPersistenceEntity entity);

    @Query("DELETE FROM push_status WHERE notificationId in (:notificationIds)")
    public abstract void deletePushEvents(List<String> notificationIds);

}
