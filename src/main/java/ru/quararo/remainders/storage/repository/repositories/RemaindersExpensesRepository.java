/*
 * Declares two ways to load expenses for a request, each returning an Observable stream of
 * Resource-wrapped persistence entities.
 */
package ru.quararo.remainders.storage.repository.repositories;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.remainders.storage.repository.db.entities.expenses.IRemaindersExpensesPersistenceEntity;

public interface RemaindersExpensesRepository {
	Observable<Resource<IRemaindersExpensesPersistenceEntity>> loadExpenses(RemaindersExpensesRequest request);
	Observable<Resource<IRemaindersExpensesPersistenceEntity>> loadExpensesObs(RemaindersExpensesRequest request);
}
