/*
 * Stores and reads one widget_shelf_additional_number record per msisdn in Room, together with its
 * url, stub and numbers child rows. Reads go through a @Transaction relation query (loadFull or
 * loadFullObs), and convertFull folds the result back into the parent entity so callers get one
 * object with its children attached. Writes go through update, which deletes the msisdn's parent
 * row and inserts the parent to get its row id. It then writes each present child with that id as
 * parentId, while numbers items point to the numbers row id instead, giving a three-level chain.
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
import ru.ralrovik.mlk.storage.repository.db.entities.widget_additional_number.IWidgetShelfAdditionalNumberPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_additional_number.WidgetShelfAdditionalNumberItemPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_additional_number.WidgetShelfAdditionalNumberNumbersPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_additional_number.WidgetShelfAdditionalNumberPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_additional_number.WidgetShelfAdditionalNumberStubPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_additional_number.WidgetShelfAdditionalNumberUrlPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_additional_number.relation.WidgetShelfAdditionalNumberRelations;

@Dao
public abstract class WidgetShelfAdditionalNumberDao implements BaseDao {

    /**
     * Moves the relation's children onto its parent entity and returns that same parent object, so
     * the relation's entity is changed in place. A null relation, as when no row matches the
     * msisdn, gives null. When numbers is present, its number row becomes result.numbers and the
     * loaded items are appended to that row's additionalNumbersList.
     */
    @Nullable
    private IWidgetShelfAdditionalNumberPersistenceEntity convertFull(WidgetShelfAdditionalNumberRelations item) {
        if (item == null) {
            return null;
        }

        WidgetShelfAdditionalNumberPersistenceEntity result = item.entity;
        result.url = item.appUrl;
        result.stub = item.stub;
        if (item.numbers != null) {
            result.numbers = item.numbers.number;
            result.numbers.additionalNumbersList.addAll(item.numbers.items);
        }

        return result;
    }

    @Nullable
    @Transaction
    @Query("SELECT * FROM widget_shelf_additional_number WHERE msisdn = :msisdn")
    public abstract WidgetShelfAdditionalNumberRelations loadFull(long msisdn);

    /**
     * Blocking single read that returns null when the table has no row for this msisdn.
     */
    @Nullable
    public IWidgetShelfAdditionalNumberPersistenceEntity load(long msisdn) {
        return convertFull(loadFull(msisdn));
    }

    @Transaction
    @Query("SELECT * FROM widget_shelf_additional_number WHERE msisdn = :msisdn")
    public abstract Flowable<WidgetShelfAdditionalNumberRelations> loadFullObs(long msisdn);

    /**
     * Each emission of the observed relation passes through convertFull, so subscribers see the
     * assembled parent entity each time Room re-runs the query.
     */
    public Flowable<IWidgetShelfAdditionalNumberPersistenceEntity> loadObs(long msisdn) {
        return loadFullObs(msisdn)
                .flatMap(response -> Flowable.just(convertFull(response)));
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long save(WidgetShelfAdditionalNumberPersistenceEntity item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveUrl(WidgetShelfAdditionalNumberUrlPersistenceEntity item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long saveAdditionalNumber(WidgetShelfAdditionalNumberNumbersPersistenceEntity item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveAdditionalNumbers(List<WidgetShelfAdditionalNumberItemPersistenceEntity> items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveStub(WidgetShelfAdditionalNumberStubPersistenceEntity item);

    /**
     * Order matters. save must run before the children so that its returned row id can go into
     * each child's parentId. The numbers row must be saved before its items, whose parentId is the
     * numbers row id rather than the parent id. Example: if save returns 7 and
     * saveAdditionalNumber returns 12, then url, stub and numbers get parentId 7 and each item
     * gets 12. Null children are skipped.
     */
    @Transaction
    public void update(long msisdn, WidgetShelfAdditionalNumberPersistenceEntity item) {
        delete(msisdn);
        long id = save(item);

        if (item.url != null) {
            item.url.parentId = id;
            saveUrl(item.url);
        }

        if (item.numbers != null) {
            item.numbers.parentId = id;
            long numbersId = saveAdditionalNumber(item.numbers);
            if (item.numbers.additionalNumbersList != null) {
                for (WidgetShelfAdditionalNumberItemPersistenceEntity number : item.numbers.additionalNumbersList) {
                    number.parentId = numbersId;
                }
                saveAdditionalNumbers(item.numbers.additionalNumbersList);
            }
        }

        if (item.stub != null) {
            item.stub.parentId = id;
            saveStub(item.stub);
        }
    }

    /**
     * Keeps the row but sets maxAge and revalidate to zero for this msisdn.
     */
    @Query("UPDATE widget_shelf_additional_number SET maxAge=0, revalidate=0 WHERE msisdn = :msisdn")
    public abstract void resetCacheTime(long msisdn);

    @Query("DELETE FROM widget_shelf_additional_number WHERE msisdn = :msisdn")
    public abstract void delete(long msisdn);

}
