/*
 * Stores and loads a spending report for an msisdn together with its spending groups, which come
 * in two kinds. Saving first calls the delete for the msisdn and then inserts the report. The long
 * id returned by that insert is written into every group of both lists as parentId before each
 * group is inserted. Loading runs an abstract query that returns a SpendingReportFull, which holds
 * the report and one flat group list. convertFull then sorts those groups back into the report's
 * two lists by each group's type. Subclasses supply every abstract query and write.
 */
package ru.quararo.spending.storage.repository.db.dao;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.quararo.spending.storage.repository.db.entities.EnumSpendingType;
import ru.quararo.spending.storage.repository.db.entities.SpendingGroupPersistenceEntity;
import ru.quararo.spending.storage.repository.db.entities.SpendingReportPersistenceEntity;
import ru.quararo.spending.storage.repository.db.entities.full.SpendingReportFull;

public abstract class SpendingReportDao implements BaseDao {


    /**
     * Deletion comes first and the groups come last, because each group needs the id returned by
     * saving the report.
     */
    public void updateSpendingReportLastMonth(SpendingReportPersistenceEntity spendingReportPersistenceEntity, long msisdn) {
        deleteAllSpendingReportPersistenceEntity(msisdn);

        long id = saveSpendingReportPersistenceEntity(spendingReportPersistenceEntity);

        // Groups go into the same rows whichever list they came from, so only their type field
        // tells the two kinds apart when convertFull reloads them.
        saveSpendingGroups(id, spendingReportPersistenceEntity.expenseGroups);
        saveSpendingGroups(id, spendingReportPersistenceEntity.personalAccountExpenseGroups);
    }

    /**
     * This sets parentId on the caller's own group objects, so they carry the new report id
     * afterwards. An empty list saves nothing, and a null list throws NullPointerException.
     */
    private void saveSpendingGroups(long mainId, List<SpendingGroupPersistenceEntity> spendingGroupPersistenceEntityList) {
        for (SpendingGroupPersistenceEntity spendingGroupPersistenceEntity : spendingGroupPersistenceEntityList) {
            spendingGroupPersistenceEntity.parentId = mainId;
            saveSpendingGroupPersistenceEntity(spendingGroupPersistenceEntity);
        }
    }

    protected abstract SpendingReportFull prepareLoadSpendingReportFull(long msisdn);

    public SpendingReportPersistenceEntity loadSpendingReportLastMonth(long msisdn) {
        // If the query returns null, convertFull returns null as well.
        return convertFull(prepareLoadSpendingReportFull(msisdn));
    }

    protected abstract Flowable<SpendingReportFull> prepareLoadSpendingReportFullObs(long msisdn);

    public Flowable<SpendingReportPersistenceEntity> loadSpendingReportLastMonthObs(long msisdn) {
        // Each report emitted by the query is converted separately. Wrapping the result in
        // Flowable.just inside flatMap gives one converted item per input, the same as a map
        // would.
        return prepareLoadSpendingReportFullObs(msisdn).flatMap(spendingReportFull -> Flowable.just(convertFull(spendingReportFull)));
    }

    public abstract void deleteAllSpendingReportPersistenceEntity(long msisdn);

    public abstract long saveSpendingReportPersistenceEntity(SpendingReportPersistenceEntity vasPersistenceEntity);

    /**
     * Groups are appended to the lists already on the loaded report, in query order. For example,
     * types common, personal, common put the first and third group in expenseGroups and the second
     * in personalAccountExpenseGroups. A type matching neither constant is skipped, and a null
     * type makes the String switch throw NullPointerException.
     */
    protected SpendingReportPersistenceEntity convertFull(SpendingReportFull spendingReportFull) {
        if (spendingReportFull == null) return null;

        SpendingReportPersistenceEntity spendingReportPersistenceEntity = spendingReportFull.spendingReportPersistenceEntity;
        for (SpendingGroupPersistenceEntity spendingGroupPersistenceEntity : spendingReportFull.groups) {
            // Case labels must be compile-time constants, which the interface fields of
            // EnumSpendingType are, being implicitly static final.
            switch (spendingGroupPersistenceEntity.type){
                case EnumSpendingType.COMMON:
                    spendingReportPersistenceEntity.expenseGroups.add(spendingGroupPersistenceEntity);
                    break;
                case EnumSpendingType.PERSONAL:
                    spendingReportPersistenceEntity.personalAccountExpenseGroups.add(spendingGroupPersistenceEntity);
                    break;
            }
        }

        return spendingReportPersistenceEntity;
    }

    public abstract long saveSpendingGroupPersistenceEntity(SpendingGroupPersistenceEntity spendingGroupPersistenceEntity);

    public abstract void resetCacheTime(long msisdn);
}
