/*
 * The contract for a remote service that turns a RemaindersExpensesRequest into
 * DataEntityRemaindersExpenses through the shared IRemoteService load method.
 */
package ru.ralrovik.mlk.storage.repository.remote.remainders;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.remainders.storage.data.entities.expenses.DataEntityRemaindersExpenses;
import ru.ralrovik.mlk.storage.repository.remainders.RemaindersExpensesRequest;

public interface RemaindersExpensesRemoteService extends IRemoteService<DataEntityRemaindersExpenses, RemaindersExpensesRequest> {
}
