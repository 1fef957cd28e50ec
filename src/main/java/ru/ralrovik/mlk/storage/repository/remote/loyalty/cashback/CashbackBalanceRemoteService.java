/*
 * Binds the shared remote-service contract so that a LoadDataRequest load yields
 * DataEntityLoyaltyCashbackBalance results, nothing more.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.cashback;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyCashbackBalance;

public interface CashbackBalanceRemoteService extends IRemoteService<DataEntityLoyaltyCashbackBalance, LoadDataRequest> {
}
