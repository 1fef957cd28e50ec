/*
 * Declares the storage operations for cached expense reports, each keyed by msisdn, remainderType,
 * date range, callType and charge. A report is one parent row plus detail and aggregated child
 * rows. Reads go through prepareExpenses or prepareExpensesObs, and convert folds the child lists
 * back into the parent entity. updateExpenses replaces a report by deleting the match, saving the
 * parent, then saving each child linked to the parent id returned by saveExpenses.
 */
package ru.quararo.remainders.storage.repository.db.dao;

import io.reactivex.rxjava3.core.Flowable;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.quararo.remainders.storage.repository.db.entities.expenses.RemaindersExpensesAggregatedPersistenceEntity;
import ru.quararo.remainders.storage.repository.db.entities.expenses.RemaindersExpensesDetailsPersistenceEntity;
import ru.quararo.remainders.storage.repository.db.entities.expenses.RemaindersExpensesPersistenceEntity;
import ru.quararo.remainders.storage.repository.db.entities.expenses.relations.RemaindersExpensesFull;

public abstract class RemaindersExpensesDao implements BaseDao {

    /**
     * updateExpenses uses the returned value as the parent id written into every child row.
     */
    public abstract long saveExpenses(RemaindersExpensesPersistenceEntity persistenceEntity);

    public abstract void saveDetails(RemaindersExpensesDetailsPersistenceEntity persistenceDetailsEntity);

    public abstract void saveAggregated(RemaindersExpensesAggregatedPersistenceEntity persistenceAggregatedEntity);

    public abstract void resetCacheTime(long msisdn);

    public abstract RemaindersExpensesFull prepareExpenses(long msisdn, String remainderType, String dateFrom, String dateTo, String callType, String charge);
    /**
     * A null from prepareExpenses comes back as null, because convert returns null for it.
     */
    public RemaindersExpensesPersistenceEntity loadExpenses(long msisdn, String remainderType, String dateFrom, String dateTo, String callType, String charge) {
        return convert(prepareExpenses(msisdn, remainderType, dateFrom, dateTo, callType, charge));
    }

    public abstract Flowable<RemaindersExpensesFull> prepareExpensesObs(long msisdn, String remainderType, String dateFrom, String dateTo, String callType, String charge);
    public Flowable<RemaindersExpensesPersistenceEntity> expensesObs(long msisdn, String remainderType, String dateFrom, String dateTo, String callType, String charge) {
        // Each emitted relation is turned into a parent entity with its detail and aggregated
        // lists attached.
        return prepareExpensesObs(msisdn, remainderType, dateFrom, dateTo, callType, charge).flatMap(item -> Flowable.just(convert(item)));
    }

    public abstract void deleteExpenses(long msisdn, String remainderType, String dateFrom, String dateTo, String callType, String charge);

    public void updateExpenses(RemaindersExpensesPersistenceEntity persistenceEntity, long msisdn, String remainderType, String dateFrom, String dateTo, String callType, String charge) {
        // The delete comes first so that the save below replaces the old report rather than adding
        // a second one. Passing null therefore only clears the matching report.
        deleteExpenses(msisdn, remainderType, dateFrom, dateTo, callType, charge);

        if (persistenceEntity == null) return;

        // The key fields are overwritten from the arguments, so the saved row is found again by
        // the same call to loadExpenses or expensesObs.
        persistenceEntity.msisdn = msisdn;
        persistenceEntity.remainderType = remainderType;
        persistenceEntity.dateFrom = dateFrom;
        persistenceEntity.dateTo = dateTo;
        persistenceEntity.callType = callType;
        persistenceEntity.charge = charge;

        long entityId = saveExpenses(persistenceEntity);

        if (persistenceEntity.spentRemainsDetails != null) {
            for (RemaindersExpensesDetailsPersistenceEntity detailsPersistenceEntity : persistenceEntity.spentRemainsDetails) {
                // Links each child to the parent row just saved. This must happen after
                // saveExpenses, since the id exists only then.
                detailsPersistenceEntity.expensesId = entityId;
                saveDetails(detailsPersistenceEntity);
            }
        }

        if (persistenceEntity.aggregatedSpentRemains != null) {
            for (RemaindersExpensesAggregatedPersistenceEntity aggregatedPersistenceEntity : persistenceEntity.aggregatedSpentRemains) {
                // The aggregated rows are linked to the same parent id as the detail rows.
                aggregatedPersistenceEntity.expensesId = entityId;
                saveAggregated(aggregatedPersistenceEntity);
            }
        }
    }

    /**
     * Mutates fullData.expenses in place, setting both child lists from the relation, and returns
     * that same object.
     */
    private RemaindersExpensesPersistenceEntity convert(RemaindersExpensesFull fullData) {
        if (fullData == null) return null;

        RemaindersExpensesPersistenceEntity entity = fullData.expenses;
        entity.aggregatedSpentRemains = fullData.aggregated;
        entity.spentRemainsDetails = fullData.details;

        return entity;
    }
}
