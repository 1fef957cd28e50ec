/*
 * Groups one expenses record with its list of aggregated entries and its list of detail entries.
 * It is a plain holder with public fields that are assigned directly, and it has no logic of its
 * own.
 */
package ru.quararo.remainders.storage.repository.db.entities.expenses.relations;

import java.util.List;

import ru.quararo.remainders.storage.repository.db.entities.expenses.RemaindersExpensesAggregatedPersistenceEntity;
import ru.quararo.remainders.storage.repository.db.entities.expenses.RemaindersExpensesDetailsPersistenceEntity;
import ru.quararo.remainders.storage.repository.db.entities.expenses.RemaindersExpensesPersistenceEntity;

public class RemaindersExpensesFull {

	public RemaindersExpensesPersistenceEntity expenses;

	public List<RemaindersExpensesAggregatedPersistenceEntity> aggregated;

	public List<RemaindersExpensesDetailsPersistenceEntity> details;
}
