/*
 * Holds one expenses entity together with its aggregated and detail entity lists. It is a plain
 * holder with public mutable fields and no logic. Both lists start out null until something
 * assigns them.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.remainders.relations;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.remainders.RemaindersExpensesAggregatedPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.remainders.RemaindersExpensesDetailsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.remainders.RemaindersExpensesPersistenceEntity;

public class RemaindersExpensesFull {

    public RemaindersExpensesPersistenceEntity expenses;

    /**
     * Unlike the lists in the roaming entities, this field and details have no initial value, so
     * readers must handle null.
     */
    public List<RemaindersExpensesAggregatedPersistenceEntity> aggregated;

    public List<RemaindersExpensesDetailsPersistenceEntity> details;
}
