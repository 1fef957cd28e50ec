/*
 * Stores and reads one widget_shelf_eve record per msisdn in Room, with its url, call history,
 * stub and a list of info child rows. Reads use a @Transaction relation query whose result
 * convertFull folds into the parent entity. Writes go through update, which deletes the msisdn's
 * parent row, inserts the parent to get its row id, and stamps that id into every present child
 * before inserting it. All children here link directly to the parent row, with no second level.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.widget_shelf;

import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_eve.IWidgetShelfEvePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_eve.WidgetShelfEveCallHistoryPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_eve.WidgetShelfEveInfoPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_eve.WidgetShelfEvePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_eve.WidgetShelfEveStubPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_eve.WidgetShelfEveUrlPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_eve.relation.WidgetShelfEveRelations;

@Dao
public abstract class WidgetShelfEveDao implements BaseDao {

    /**
     * Copies all four relation children onto the relation's parent entity and returns that same
     * object, so the entity is changed in place. A null relation, meaning no row for the msisdn,
     * gives null.
     */
    @Nullable
    private IWidgetShelfEvePersistenceEntity convertFull(WidgetShelfEveRelations item) {
        if (item == null) {
            return null;
        }

        WidgetShelfEvePersistenceEntity result = item.entity;
        result.url = item.appUrl;
        result.stub = item.stub;
        result.callHistory = item.callHistory;
        result.info = item.info;

        return result;
    }

    @Nullable
    @Transaction
    @Query("SELECT * FROM widget_shelf_eve WHERE msisdn = :msisdn")
    public abstract WidgetShelfEveRelations loadFull(long msisdn);

    /**
     * Blocking read that returns null when no widget_shelf_eve row has this msisdn.
     */
    @Nullable
    public IWidgetShelfEvePersistenceEntity load(long msisdn) {
        return convertFull(loadFull(msisdn));
    }

    @Transaction
    @Query("SELECT * FROM widget_shelf_eve WHERE msisdn = :msisdn")
    public abstract Flowable<WidgetShelfEveRelations> loadFullObs(long msisdn);

    /**
     * Each relation that loadFullObs emits is assembled through convertFull before it reaches
     * subscribers.
     */
    public Flowable<IWidgetShelfEvePersistenceEntity> loadObs(long msisdn) {
        return loadFullObs(msisdn)
                .flatMap(response -> Flowable.just(convertFull(response)));
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long save(WidgetShelfEvePersistenceEntity item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveUrl(WidgetShelfEveUrlPersistenceEntity item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveCallHistory(WidgetShelfEveCallHistoryPersistenceEntity item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveInfo(List<WidgetShelfEveInfoPersistenceEntity> items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveStub(WidgetShelfEveStubPersistenceEntity item);

    /**
     * save runs first so that its returned row id can go into each child's parentId. Every info
     * entry gets the same id before the list is inserted in one call. Example: if save returns 5,
     * then url, callHistory, stub and each info row all get parentId 5. Null children are skipped,
     * so a record without info writes no info rows.
     */
    @Transaction
    public void update(long msisdn, WidgetShelfEvePersistenceEntity item) {
        delete(msisdn);
        long id = save(item);

        if (item.url != null) {
            item.url.parentId = id;
            saveUrl(item.url);
        }

        if (item.callHistory != null) {
            item.callHistory.parentId = id;
            saveCallHistory(item.callHistory);
        }

        if (item.info != null) {
            for (WidgetShelfEveInfoPersistenceEntity info : item.info) {
                info.parentId = id;
            }
            saveInfo(item.info);
        }

        if (item.stub != null) {
            item.stub.parentId = id;
            saveStub(item.stub);
        }
    }

    /**
     * Keeps the row but sets maxAge and revalidate to zero for this msisdn.
     */
    @Query("UPDATE widget_shelf_eve SET maxAge=0, revalidate=0 WHERE msisdn = :msisdn")
    public abstract void resetCacheTime(long msisdn);

    @Query("DELETE FROM widget_shelf_eve WHERE msisdn = :msisdn")
    public abstract void delete(long msisdn);

}
