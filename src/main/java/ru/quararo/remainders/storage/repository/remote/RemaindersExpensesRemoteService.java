/*
 * Declares a remote source that loads expenses data for a RemaindersExpensesRequest, fixing the
 * generic types of IRemoteService without adding methods.
 */
package ru.quararo.remainders.storage.repository.remote;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.remainders.storage.data.entities.expenses.DataEntityRemaindersExpenses;
import ru.quararo.remainders.storage.repository.repositories.RemaindersExpensesRequest;

public interface RemaindersExpensesRemoteService extends IRemoteService<DataEntityRemaindersExpenses, RemaindersExpensesRequest> {

}
