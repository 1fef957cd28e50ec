/*
 * Presets a GET request parsed into the default value type and cached under the profile cache
 * type.
 */
package ru.ralrovik.mlk.storage.data.config;

public class DataConfigApi extends DataConfigBase {

    DataConfigApi() {
        method = "GET";
        valueType = DEFAULT_VALUE_TYPE;
        cacheType = "profile";
    }
}
