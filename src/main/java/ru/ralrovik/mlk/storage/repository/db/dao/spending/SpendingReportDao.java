/*
 * Room DAO that stores one spending report per masterId together with its spending groups, and
 * rebuilds it on load. A load reads the report row with its related groups as a
 * SpendingReportFull, then convertFull sorts each group into one of the report's two lists by its
 * type. The observable load runs the same conversion on every emitted result. A save first deletes
 * the reports for the masterId, then inserts the report, then inserts each group with parentId set
 * to the new report's row id.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.spending;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.ralrovik.mlk.storage.repository.db.entities.spending.SpendingGroupPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.spending.SpendingReportPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.spending.full.SpendingReportFull;

@Dao
public abstract class SpendingReportDao implements BaseDao {

    public SpendingReportPersistenceEntity loadSpendingReportLastMonth(long masterId) {
        return convertFull(prepareLoadSpendingReportFull(masterId));
    }

    public Flowable<SpendingReportPersistenceEntity> loadSpendingReportLastMonthObs(long masterId) {
        // Each SpendingReportFull emitted by the query is converted on its own, so subscribers
        // always get a report with its group lists filled.
        return prepareLoadSpendingReportFullObs(masterId).flatMap(params -> Flowable.just(convertFull(params)));
    }

    @Transaction
    @Query("SELECT * FROM SpendingReportPersistenceEntity WHERE masterId = :masterId")
    abstract protected SpendingReportFull prepareLoadSpendingReportFull(long masterId);

    @Transaction
    @Query("SELECT * FROM SpendingReportPersistenceEntity WHERE masterId = :masterId")
    abstract protected Flowable<SpendingReportFull> prepareLoadSpendingReportFullObs(long masterId);

    /**
     * Returns null when no report row exists. Groups are appended to lists already held by the
     * report entity, so both lists must be non-null. A group whose type is neither "common" nor
     * "personal" is dropped.
     */
    protected SpendingReportPersistenceEntity convertFull(SpendingReportFull full) {
        if (full == null) {
            return null;
        }
        SpendingReportPersistenceEntity entity = full.spendingReportPersistenceEntity;
        for (SpendingGroupPersistenceEntity one : full.groups) {
            switch (one.type) {
                case "common":
                    entity.expenseGroups.add(one);
                    break;
                case "personal":
                    entity.personalAccountExpenseGroups.add(one);
                    break;
            }
        }
        return entity;
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract public long saveSpendingGroupPersistenceEntity(SpendingGroupPersistenceEntity entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract public long saveSpendingReportPersistenceEntity(SpendingReportPersistenceEntity entity);

    @Query("DELETE FROM SpendingReportPersistenceEntity WHERE masterId = :masterId")
    abstract public void deleteAllSpendingReportPersistenceEntity(long masterId);

    @Transaction
    public void updateSpendingReportLastMonth(SpendingReportPersistenceEntity spendingReport, long masterId) {
        // Deleting first keeps at most one stored report per masterId, and @Transaction makes the
        // delete and the inserts commit together.
        deleteAllSpendingReportPersistenceEntity(masterId);

        // The returned row id becomes the parentId of every group saved below.
        long id = saveSpendingReportPersistenceEntity(spendingReport);
        saveSpendingGroups(id, spendingReport.expenseGroups);
        saveSpendingGroups(id, spendingReport.personalAccountExpenseGroups);
    }

    private void saveSpendingGroups(long parentId, List<SpendingGroupPersistenceEntity> spendingGroups) {
        for (SpendingGroupPersistenceEntity one : spendingGroups) {
            // This changes the caller's group objects in place.
            one.parentId = parentId;
            saveSpendingGroupPersistenceEntity(one);
        }
    }

    /**
     * Zeroes the cache fields of the masterId's report without touching its data.
     */
    @Query("UPDATE SpendingReportPersistenceEntity SET maxAge=0, revalidate=0 WHERE masterId = :masterId")
    abstract public void resetCacheTime(long masterId);
}
