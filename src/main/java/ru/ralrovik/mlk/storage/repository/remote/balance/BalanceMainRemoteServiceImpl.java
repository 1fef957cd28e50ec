/*
 * Loads main balance data by sending the "balance" API request through the Data gateway with no
 * arguments and returning the gateway's result unchanged.
 */
package ru.ralrovik.mlk.storage.repository.remote.balance;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityBalance;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class BalanceMainRemoteServiceImpl implements BalanceMainRemoteService {

    /**
     * The constructor is empty and the class keeps no fields, so any injected instance behaves
     * identically.
     */
    @Inject
    public BalanceMainRemoteServiceImpl() {

    }

    @Override
    public DataResult<DataEntityBalance> load(LoadDataRequest request) {

        // The same DataEntityBalance type also comes from "balance_commercial", so the endpoint
        // name alone decides which balance is fetched.
        return Data.requestApi("balance")
                .load();
    }
}
