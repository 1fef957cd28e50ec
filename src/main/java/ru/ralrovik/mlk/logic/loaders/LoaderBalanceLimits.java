/*
 * Fetches the "balance_limits" data type and, before handing it on, fills in a formatted money
 * string for the free limit's current value. The FormatterMoney is created lazily on first use and
 * reused afterwards.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.quararo.components.logic.formatters.FormatterMoney;
import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.storage.data.entities.DataEntityBalanceLimits;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderBalanceLimits extends BaseLoaderDataApiSingle<DataEntityBalanceLimits, DataEntityBalanceLimits> {

    private FormatterMoney formatterMoney;

    public LoaderBalanceLimits() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    /**
     * Lazy accessor: the first call creates and caches the formatter, and later calls return the
     * same instance.
     */
    private FormatterMoney formatter() {
        return formatterMoney == null ? formatterMoney = new FormatterMoney() : formatterMoney;
    }

    @Override
    protected String dataType() {
        return "balance_limits";
    }

    @Override
    protected DataEntityBalanceLimits prepare(DataEntityBalanceLimits entity) {
        // The current limit is turned into a string with String.valueOf and then money-formatted
        // into the free limit's current-limit text. A null entity or a missing free limit is
        // passed through untouched.
        if (entity != null
                && entity.getFreeLimit() != null)
            entity.getFreeLimit().setCurrentLimitEntity(formatter().format(String.valueOf(entity.getFreeLimit().getCurrentLimit())));
        return entity;
    }
}
