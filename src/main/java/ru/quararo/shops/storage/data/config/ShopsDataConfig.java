/*
 * Binds each ShopsDataType key to its API path and to the entity class its response is read into.
 * A type requested through DataApi needs an entry here.
 */
package ru.quararo.shops.storage.data.config;

import ru.quararo.components.storage.data.config.DataConfigApi;
import ru.quararo.shops.storage.data.entities.DataEntityShopDetailed;
import ru.quararo.shops.storage.data.entities.DataEntityShops;
import ru.zenbeno.data.config.DataConfigItem;

public class ShopsDataConfig {

    private final static DataConfigItem[] items = new DataConfigItem[] {
            new DataConfigApi().setDataType(ShopsDataType.SHOPS_DETAILED).setPath(ShopsApiConfig.Paths.SHOPS_DETAILED).setValueType(DataEntityShopDetailed.class),
            new DataConfigApi().setDataType(ShopsDataType.SHOPS_BY_RADIUS).setPath(ShopsApiConfig.Paths.SHOPS_BY_RADIUS).setValueType(DataEntityShops.class),
            new DataConfigApi().setDataType(ShopsDataType.SHOPS_BY_POINT).setPath(ShopsApiConfig.Paths.SHOPS_BY_POINT).setValueType(DataEntityShops.class),
    };

    /**
     * Returns the same static array on every call, so a caller that writes into it changes it for
     * all later callers.
     */
    public static DataConfigItem[] getItems() {
        return items;
    }
}
