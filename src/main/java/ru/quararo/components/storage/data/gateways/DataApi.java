/*
 * Gateway contract to check API availability, build a request for a URL, or fetch a URL's config.
 */
package ru.quararo.components.storage.data.gateways;

import ru.zenbeno.data.config.DataConfigItem;
import ru.zenbeno.data.core.BaseData;

public interface DataApi {
    boolean isApiAvailable();
    BaseData.DataHttpRequest requestApi(String url);
    DataConfigItem getDataConfig(String url);
}
