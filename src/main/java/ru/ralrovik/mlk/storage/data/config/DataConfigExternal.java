/*
 * Presets a base data config for external requests: GET, a cache expiry of 600, and
 * DataEntityExternalResponse as the value type; only code in the same package can construct it.
 */
package ru.ralrovik.mlk.storage.data.config;

import ru.quararo.components.storage.data.config.DataConfigBase;
import ru.ralrovik.mlk.storage.data.entities.externals.DataEntityExternalResponse;

public class DataConfigExternal extends DataConfigBase {
    DataConfigExternal() {
        method = "GET";
        cacheExpiredTime = 600;
        valueType = DataEntityExternalResponse.class;
    }
}
