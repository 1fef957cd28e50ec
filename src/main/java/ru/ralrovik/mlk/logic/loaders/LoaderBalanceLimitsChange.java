/*
 * Submits a balance limit change through the base single-item API loader and returns the server's
 * DataEntityChangeLimitResult unchanged, because prepare passes it straight through.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.storage.data.entities.DataEntityChangeLimitResult;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderBalanceLimitsChange extends BaseLoaderDataApiSingle<DataEntityChangeLimitResult, DataEntityChangeLimitResult> {

    public LoaderBalanceLimitsChange() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    public LoaderBalanceLimitsChange setLimit(int value) {
        // The int is sent as its decimal string under the field name limit, so 500 becomes "500".
        setField("limit", String.valueOf(value));
        return this;
    }

    @Override
    protected String dataType() {
        return "balance_limits_change";
    }

    @Override
    protected DataEntityChangeLimitResult prepare(DataEntityChangeLimitResult dataEntity) {
        return dataEntity;
    }
}
