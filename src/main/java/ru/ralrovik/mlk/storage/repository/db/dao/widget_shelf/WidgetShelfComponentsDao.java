/*
 * Room DAO for the list of shelf component rows kept per msisdn. It can load the list directly or
 * as a Flowable, replace the whole list, zero its cache fields, or delete it.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.widget_shelf;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_shelf.components.WidgetShelfComponentPersistenceEntity;

@Dao
public abstract class WidgetShelfComponentsDao implements BaseDao {

    @Query("SELECT * FROM widget_shelf_components WHERE msisdn = :msisdn")
    public abstract List<WidgetShelfComponentPersistenceEntity> loadComponents(long msisdn);

    @Transaction
    @Query("SELECT * FROM widget_shelf_components WHERE msisdn = :msisdn")
    public abstract Flowable<List<WidgetShelfComponentPersistenceEntity>> loadComponentsObs(long msisdn);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveComponents(List<WidgetShelfComponentPersistenceEntity> items);

    /**
     * Replaces rather than merges: every row for msisdn is deleted before dbEntity is inserted,
     * inside one transaction, so rows absent from the new list disappear. Entries are inserted as
     * given, and their own msisdn field is not set here.
     */
    @Transaction
    public void updateComponents(long msisdn, List<WidgetShelfComponentPersistenceEntity> dbEntity) {
        deleteComponents(msisdn);
        saveComponents(dbEntity);
    }

    @Query("UPDATE widget_shelf_components SET maxAge=0, revalidate=0 WHERE msisdn = :msisdn")
    public abstract void resetCacheTime(long msisdn);

    @Query("DELETE FROM widget_shelf_components WHERE msisdn = :msisdn")
    public abstract void deleteComponents(long msisdn);
}
