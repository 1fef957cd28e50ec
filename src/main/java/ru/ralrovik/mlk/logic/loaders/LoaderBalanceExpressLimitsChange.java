/*
 * Fetches the "balance_express_limits_change" data type through the single-request data loader and
 * returns the response entity unchanged. The amount is set beforehand with setAmount.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.storage.data.entities.DataEntityExpressLimitChangeResult;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderBalanceExpressLimitsChange extends BaseLoaderDataApiSingle<DataEntityExpressLimitChangeResult, DataEntityExpressLimitChangeResult> {

    public LoaderBalanceExpressLimitsChange() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    @Override
    protected String dataType() {
        return "balance_express_limits_change";
    }

    @Override
    protected DataEntityExpressLimitChangeResult prepare(DataEntityExpressLimitChangeResult entity) {
        return entity;
    }

    /**
     * Stores the amount as its decimal string under the "amount" field, so 500 is sent as "500".
     * Returns this so the call can be chained after construction.
     */
    public LoaderBalanceExpressLimitsChange setAmount(int amount) {
        setField("amount", String.valueOf(amount));
        return this;
    }
}
