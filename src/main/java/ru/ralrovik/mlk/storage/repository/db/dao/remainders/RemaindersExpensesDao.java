/*
 * Caches spending records for one subscriber number, keyed by remainder type, date range, call
 * type and charge, together with their detail and aggregated child rows. updateExpenses runs in
 * one transaction. It deletes the matching row, inserts the parent, then writes the parent's new
 * row id into each child's expensesId before inserting that child. Reads go through the relation
 * queries prepareExpenses or prepareExpensesObs and then convert, which copies the child lists
 * back onto the parent entity so callers get one object. resetCacheTime zeroes the cache fields of
 * every row for a number.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.remainders;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import io.reactivex.rxjava3.core.Flowable;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.ralrovik.mlk.storage.repository.db.entities.remainders.RemaindersExpensesAggregatedPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.remainders.RemaindersExpensesDetailsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.remainders.RemaindersExpensesPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.remainders.relations.RemaindersExpensesFull;

@Dao
public abstract class RemaindersExpensesDao implements BaseDao {

    /**
     * Several rows can match all six keys, so ORDER BY entity_id DESC LIMIT 1 returns only the one
     * with the highest entity_id. Room returns null when nothing matches.
     */
    @Query("SELECT * FROM RemaindersExpensesPersistenceEntity " +
            "WHERE msisdn = :msisdn AND charge = :charge AND remainderType = :remainderType AND dateFrom = :dateFrom " +
            "AND dateTo = :dateTo AND callType = :callType ORDER BY entity_id DESC LIMIT 1")
    public abstract RemaindersExpensesFull prepareExpenses(long msisdn, String remainderType, String dateFrom,
                                            String dateTo, String callType, String charge);

    /**
     * Returns the row id of the inserted row, which updateExpenses hands to every child as
     * expensesId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long saveExpenses(RemaindersExpensesPersistenceEntity remainderDetailedPersistenceEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveDetails(RemaindersExpensesDetailsPersistenceEntity detailsPersistenceEntities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveAggregated(RemaindersExpensesAggregatedPersistenceEntity aggregatedPersistenceEntities);

    /**
     * Matches on the same six keys as prepareExpenses, so it removes exactly the rows that lookup
     * could return.
     */
    @Query("DELETE FROM RemaindersExpensesPersistenceEntity WHERE msisdn = :msisdn " +
            "AND charge = :charge AND remainderType = :remainderType AND dateFrom = :dateFrom " +
            "AND dateTo = :dateTo AND callType = :callType")
    public abstract void deleteExpenses(long msisdn, String remainderType, String dateFrom, String dateTo, String callType, String charge);

    /**
     * Zeroes maxAge and revalidate on every expenses row of the number, whatever its other keys
     * are.
     */
    @Query("UPDATE RemaindersExpensesPersistenceEntity SET maxAge=0, revalidate=0 WHERE msisdn = :msisdn")
    public abstract void resetCacheTime(long msisdn);

    /**
     * Replaces the cached entry for one key set; the delete and all inserts commit or roll back
     * together.
     */
    @Transaction
    public void updateExpenses(RemaindersExpensesPersistenceEntity expenses, long msisdn, String remainderType,
                               String dateFrom, String dateTo, String callType, String charge) {
        // Deleting comes before the null check, so passing a null expenses clears the entry and
        // stores nothing.
        deleteExpenses(msisdn, remainderType, dateFrom, dateTo, callType, charge);
        if (expenses == null) {
            return;
        }

        // Copies the key arguments onto the entity so the stored row carries the same keys that
        // loadExpenses and expensesObs later query with; otherwise those lookups would miss it.
        expenses.remainderType = remainderType;
        expenses.dateFrom = dateFrom;
        expenses.dateTo = dateTo;
        expenses.callType = callType;
        expenses.charge = charge;

        // The parent must be inserted first because its row id is the value every child row points
        // to.
        long expensesId = saveExpenses(expenses);

        // A null list is skipped and an empty one inserts nothing; each child is inserted one at a
        // time.
        if (expenses.spentRemainsDetails != null) {
            for (RemaindersExpensesDetailsPersistenceEntity details : expenses.spentRemainsDetails) {
                details.expensesId = expensesId;
                saveDetails(details);
            }
        }
        if (expenses.aggregatedSpentRemains != null) {
            for (RemaindersExpensesAggregatedPersistenceEntity aggregated : expenses.aggregatedSpentRemains) {
                aggregated.expensesId = expensesId;
                saveAggregated(aggregated);
            }
        }
    }

    /**
     * Returns null when no row matches; otherwise the parent entity with both child lists
     * attached.
     */
    public RemaindersExpensesPersistenceEntity loadExpenses(long msisdn, String remainderType, String dateFrom,
                                                            String dateTo, String callType, String charge) {
        return convert(prepareExpenses(msisdn, remainderType, dateFrom, dateTo, callType, charge));
    }

    @Query("SELECT * FROM RemaindersExpensesPersistenceEntity " +
            "WHERE msisdn = :msisdn AND charge = :charge AND remainderType = :remainderType AND dateFrom = :dateFrom " +
            "AND dateTo = :dateTo AND callType = :callType ORDER BY entity_id DESC LIMIT 1")
    public abstract Flowable<RemaindersExpensesFull> prepareExpensesObs(long msisdn, String remainderType,
                                                                           String dateFrom, String dateTo, String callType, String charge);

    /**
     * Each emission of the relation query is mapped through convert, so subscribers receive the
     * parent entity with its lists rather than the relation object.
     */
    public Flowable<RemaindersExpensesPersistenceEntity> expensesObs(long msisdn, String remainderType,
                                                                     String dateFrom, String dateTo, String callType,
                                                                     String charge) {
        return prepareExpensesObs(msisdn, remainderType, dateFrom, dateTo, callType, charge)
                .flatMap(remaindersExpensesFull -> Flowable.just(convert(remaindersExpensesFull)));
    }

    /**
     * Mutates and returns the entity held inside the relation object instead of building a new
     * one.
     */
    private RemaindersExpensesPersistenceEntity convert(RemaindersExpensesFull remaindersExpensesFull) {
        if (remaindersExpensesFull == null) {
            return null;
        }
        RemaindersExpensesPersistenceEntity expenses = remaindersExpensesFull.expenses;
        expenses.aggregatedSpentRemains = remaindersExpensesFull.aggregated;
        expenses.spentRemainsDetails = remaindersExpensesFull.details;

        return expenses;
    }
}
