/*
 * Binds the shared remote-service contract so that a LoadDataRequest load yields
 * DataEntityLoyaltyCashbackInfo results, with nothing added.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.cashback;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyCashbackInfo;

public interface CashbackInfoRemoteService extends IRemoteService<DataEntityLoyaltyCashbackInfo, LoadDataRequest> {
}
