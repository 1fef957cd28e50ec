/*
 * Supplies DataEntityLoyaltyCashbackInfo remotely through the Data gateway. The no-argument
 * @Inject constructor lets Dagger construct it without further dependencies.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.cashback;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyCashbackInfo;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class CashbackInfoRemoteServiceImpl implements CashbackInfoRemoteService {

    @Inject
    public CashbackInfoRemoteServiceImpl() {}

    @Override
    public DataResult<DataEntityLoyaltyCashbackInfo> load(LoadDataRequest loadDataRequest) {
        // Looks up the gateway API for this key and returns the DataResult from its load() as is.
        return Data.requestApi("loyalty_cashback_info")
                .load();
    }
}
