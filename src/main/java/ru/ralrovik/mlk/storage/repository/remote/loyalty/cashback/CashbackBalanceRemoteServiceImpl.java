/*
 * Supplies DataEntityLoyaltyCashbackBalance remotely through the Data gateway. The no-argument
 * @Inject constructor lets Dagger build this service with no other dependencies.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.cashback;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyCashbackBalance;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class CashbackBalanceRemoteServiceImpl implements CashbackBalanceRemoteService {

    @Inject
    public CashbackBalanceRemoteServiceImpl() {}

    @Override
    public DataResult<DataEntityLoyaltyCashbackBalance> load(LoadDataRequest loadDataRequest) {
        // Obtains the gateway API registered under this key and returns the DataResult from its
        // load() without change.
        return Data.requestApi("loyalty_cashback_balance")
                .load();
    }
}
