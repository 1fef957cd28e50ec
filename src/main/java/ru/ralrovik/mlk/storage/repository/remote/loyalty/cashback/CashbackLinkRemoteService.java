/*
 * Binds the shared remote-service contract so that a LoadDataRequest load yields
 * DataEntityLoyaltyCashbackLink results, with no additions.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.cashback;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyCashbackLink;

public interface CashbackLinkRemoteService extends IRemoteService<DataEntityLoyaltyCashbackLink, LoadDataRequest> {
}
