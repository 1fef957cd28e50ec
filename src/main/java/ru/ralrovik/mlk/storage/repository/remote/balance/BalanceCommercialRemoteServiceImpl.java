/*
 * Loads commercial balance data by sending the "balance_commercial" API request through the Data
 * gateway with no arguments and returning the gateway's result as is.
 */
package ru.ralrovik.mlk.storage.repository.remote.balance;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityBalance;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class BalanceCommercialRemoteServiceImpl implements BalanceCommercialRemoteService {

    /**
     * The constructor is empty and the class keeps no fields, so instances can be created freely
     * and are interchangeable.
     */
    @Inject
    public BalanceCommercialRemoteServiceImpl() {

    }

    @Override
    public DataResult<DataEntityBalance> load(LoadDataRequest request) {

        // This endpoint name is what separates this class from the main balance service, which
        // returns the same DataEntityBalance type.
        return Data.requestApi("balance_commercial")
                .load();
    }
}
