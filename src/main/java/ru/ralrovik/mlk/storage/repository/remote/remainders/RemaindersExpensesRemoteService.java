package ru.ralrovik.mlk.storage.repository.remote.remainders;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.ralrovik.mlk.storage.data.entities.DataEntityRemaindersExpenses;
import ru.ralrovik.mlk.storage.repository.remainders.RemaindersExpensesRequest;

/**
 * Loads expenses for one remainder type, optionally narrowed by a date range and filters.
 */
public interface RemaindersExpensesRemoteService extends IRemoteService<DataEntityRemaindersExpenses, RemaindersExpensesRequest> {
}
