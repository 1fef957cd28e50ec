/*
 * Extends the gateway of the same simple name from the storage package, which is why that parent
 * is written fully qualified. It adds a data config lookup by URL key and builds an HTTP request
 * for a URL.
 */
package ru.quararo.components.api.storage.data.gateways;

import ru.zenbeno.data.config.DataConfigItem;
import ru.zenbeno.data.core.BaseData;

public interface DataApi extends ru.quararo.components.storage.data.gateways.DataApi {

    DataConfigItem getDataConfig(String urlKey);
    BaseData.DataHttpRequest requestApi(String url);
}
