/*
 * Picks the loader for a data type from the class of its configuration entry. An API config gets
 * DataLoaderApi and an external config gets DataLoaderExternal. Any other entry, or a null one,
 * fails the instanceof checks and throws RuntimeException.
 */
package ru.ralrovik.mlk.storage.data.loaders;

import ru.quararo.components.storage.data.config.DataConfigApi;
import ru.zenbeno.data.config.DataConfigItem;
import ru.zenbeno.data.interfaces.IDataLoader;
import ru.ralrovik.mlk.storage.data.config.DataConfig;
import ru.ralrovik.mlk.storage.data.config.DataConfigExternal;

public class DataLoaderFactory {

    public static IDataLoader getDataLoader(String type) {
        DataConfigItem config = DataConfig.getConfig(type);

        if (config instanceof DataConfigApi) {
            return DataLoaderApi.getInstance();
        } else if (config instanceof DataConfigExternal) {
            return DataLoaderExternal.getInstance();
        } else {
            throw new RuntimeException("Undefined data loader!");
        }
    }
}
