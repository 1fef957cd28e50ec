/*
 * Fetches the "balance_free_limits_change" data type through the single-request data loader and
 * returns the response entity unchanged. The limit is set beforehand with setLimit.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.storage.data.entities.DataEntityChangeLimitResult;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderBalanceFreeLimitsChange extends BaseLoaderDataApiSingle<DataEntityChangeLimitResult, DataEntityChangeLimitResult> {

    public LoaderBalanceFreeLimitsChange() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    @Override
    protected String dataType() {
        return "balance_free_limits_change";
    }

    @Override
    protected DataEntityChangeLimitResult prepare(DataEntityChangeLimitResult entity) {
        return entity;
    }

    /**
     * Stores the limit as its decimal string under the "limit" field, for example 300 becomes
     * "300". Returns this for chaining.
     */
    public LoaderBalanceFreeLimitsChange setLimit(int limit) {
        setField("limit", String.valueOf(limit));
        return this;
    }
}
