/*
 * Ties the remote loading contract to commercial balance data, so that load takes a
 * LoadDataRequest and returns a DataResult of DataEntityBalance.
 */
package ru.ralrovik.mlk.storage.repository.remote.balance;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.ralrovik.mlk.storage.data.entities.DataEntityBalance;

public interface BalanceCommercialRemoteService extends IRemoteService<DataEntityBalance, LoadDataRequest> {
}
