/*
 * Supplies DataEntityFinanceLaunch remotely through the Data gateway. The empty @Inject
 * constructor means Dagger needs nothing else to create this service.
 */
package ru.ralrovik.mlk.storage.repository.remote.finance;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.finance.DataEntityFinanceLaunch;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class FinanceLaunchRemoteServiceImpl implements FinanceLaunchRemoteService {

    @Inject
    public FinanceLaunchRemoteServiceImpl() {}

    @Override
    public DataResult<DataEntityFinanceLaunch> load(LoadDataRequest loadDataRequest) {
        // Resolves the gateway API registered under this key and passes back the DataResult from
        // its load() unchanged.
        return Data.requestApi("finance_launch")
                .load();
    }
}
