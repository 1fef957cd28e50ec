/*
 * Default request configuration for API calls: GET requests parsed as DataEntityApiResponse and
 * cached under the "profile" cache type.
 */
package ru.quararo.components.storage.data.config;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataConfigApi extends DataConfigBase {

    public DataConfigApi() {
        method = "GET";
        valueType = DataEntityApiResponse.class;
        cacheType = "profile";
    }
}
