/*
 * Ties a loader to a data type known to the DataApi. Cache settings come from that type's data
 * config, and results arriving as DataResult objects are turned into the timed, cache-aware
 * delivery of BaseLoaderWithCache, carrying their cache origin and date.
 */
package ru.quararo.components.logic.loaders;

import ru.quararo.components.api.logic.loaders.BaseLoaderDataApi;
import ru.quararo.components.features.internal.ProfileApi;
import ru.quararo.components.logic.loaders.cache.LoadersCacheConfig;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.zenbeno.data.config.DataConfigItem;
import ru.zenbeno.data.core.DataResult;

public abstract class BaseLoaderData<T> extends BaseLoaderWithCache<T> implements BaseLoaderDataApi<T> {

    protected DataApi dataApi;

    public BaseLoaderData(ProfileApi profileApi, DataApi dataApi) {
        super(profileApi);

        this.dataApi = dataApi;
    }

    @Override
    protected LoadersCacheConfig.Config cacheConfig() {
        DataConfigItem dataConfigItem = dataApi.getDataConfig(dataType());
        // Only a config item with caching on yields a config; its name is the loader's simple
        // class name, which is also what LoadersCache.clear(getClass()) matches.
        if (dataConfigItem != null && dataConfigItem.cacheEnable) {
            LoadersCacheConfig.Config config = new LoadersCacheConfig.Config();
            config.name = getClass().getSimpleName();
            config.expire = dataConfigItem.cacheExpiredTime;
            config.space = dataConfigItem.cacheType;

            return config;
        }
        return super.cacheConfig();
    }

    @Deprecated
    protected void data(T response, DataResult... dataResults) {
        boolean fromCache = true;
        long datetime = 0;
        // The combined result counts as cached only if every part came from cache, and takes the
        // earliest date. Example: dates 1000 (cached) and 500 (not cached) give fromCache false
        // and datetime 500; with no results it stays true and 0.
        for (DataResult dataResult : dataResults) {
            if (!dataResult.fromCache) fromCache = false;
            if (datetime == 0 || dataResult.date.getTime() < datetime) datetime = dataResult.date.getTime();
        }
        data(fromCache, datetime, response);
    }

    @Deprecated
    public void data(DataResult dataResult, T response) {
        data(dataResult.fromCache, dataResult.date.getTime(), response);
    }

    protected abstract String dataType();

    protected void result(T response, DataResult... dataResults) {
        data(response, dataResults);
    }

    protected void result(DataResult dataResult, T response) {
        data(dataResult, response);
    }
}
