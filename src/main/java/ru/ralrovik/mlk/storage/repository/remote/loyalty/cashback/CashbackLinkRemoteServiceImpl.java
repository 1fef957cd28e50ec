/*
 * Supplies DataEntityLoyaltyCashbackLink remotely by forwarding to the Data gateway. Its empty
 * @Inject constructor lets Dagger build it without any dependencies.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.cashback;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyCashbackLink;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class CashbackLinkRemoteServiceImpl implements CashbackLinkRemoteService {

    @Inject
    public CashbackLinkRemoteServiceImpl() {
    }

    @Override
    public DataResult<DataEntityLoyaltyCashbackLink> load(LoadDataRequest request) {
        // Fetches the gateway API registered under this key and returns whatever DataResult its
        // load() gives back.
        return Data.requestApi("loyalty_cashback_link")
                .load();
    }
}
