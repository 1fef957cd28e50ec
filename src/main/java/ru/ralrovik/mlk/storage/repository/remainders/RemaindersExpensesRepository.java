/*
 * Declares the read side for remainders expenses: a one-off load, and a load that keeps following
 * stored changes. Both hand back Resource-wrapped observables keyed by a
 * RemaindersExpensesRequest.
 */
package ru.ralrovik.mlk.storage.repository.remainders;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.remainders.IRemaindersExpensesPersistenceEntity;

public interface RemaindersExpensesRepository {

    Observable<Resource<IRemaindersExpensesPersistenceEntity>> loadExpenses(RemaindersExpensesRequest request);

    Observable<Resource<IRemaindersExpensesPersistenceEntity>> loadExpensesObs(RemaindersExpensesRequest request);
}
