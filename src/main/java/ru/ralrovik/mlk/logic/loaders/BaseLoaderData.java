/*
 * Ties the cache to the data layer's configuration for dataType. It also turns DataResult metadata
 * into the cached-or-fresh flag and the time that BaseLoader uses to keep the newest value.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.zenbeno.data.config.DataConfigItem;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.logic.loaders.cache.LoadersCacheConfig;
import ru.ralrovik.mlk.storage.data.gateways.Data;

abstract class BaseLoaderData<T> extends BaseLoader<T> {

    protected abstract String dataType();

    @Override
    protected LoadersCacheConfig.Config cacheConfig() {
        // When the data type has caching enabled, a config named after the loader class is built
        // with its expiry and cache type. Otherwise the config registered for the class in
        // LoadersCache is used. A new config object is built on each call.
        DataConfigItem item = Data.getDataConfig(dataType());
        if (item != null && item.cacheEnable) {
            LoadersCacheConfig.Config config = new LoadersCacheConfig.Config();
            config.name = this.getClass().getSimpleName();
            config.expire = item.cacheExpiredTime;
            config.space = item.cacheType;
            return config;
        }
        return super.cacheConfig();
    }

    @Deprecated
    protected void data(DataResult dr, T data) {
        data(dr.fromCache, dr.date.getTime(), data);
    }

    protected void result(DataResult dr, T data) {
        data(dr, data);
    }

    // Data counts as cached only if every result is; the oldest date is used
    @Deprecated
    protected void data(T data, DataResult... dr) {
        // With no results, the data counts as cached with time 0, so it is accepted only when no
        // timed data is held. Example: results dated 500 and 300 give 300.
        long dateFast = 0;
        boolean fromCache = true;
        for (DataResult item : dr) {
            if (!item.fromCache) {
                fromCache = false;
            }
            if (dateFast == 0 || item.date.getTime() < dateFast) {
                dateFast = item.date.getTime();
            }
        }
        data(fromCache, dateFast, data);
    }

    protected void result(T data, DataResult... dr) {
        data(data, dr);
    }
}
