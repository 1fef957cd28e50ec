/*
 * Registers the one data source for reprice details, an API config item that ties the reprice data
 * type to the response class and to the request path. The array is built once when the class
 * loads, and getItems returns that same array on every call.
 */
package ru.quararo.reprice.storage.data.config;

import ru.quararo.components.storage.data.config.DataConfigApi;
import ru.quararo.reprice.storage.data.entities.DataEntityRepriceDetails;
import ru.zenbeno.data.config.DataConfigItem;

public class RepriceDataConfig {

    private static final DataConfigItem[] items;

    static {
        items = new DataConfigItem[]{
                new DataConfigApi()
                        .setDataType(RepriceDataType.REPRICE_DETAILS)
                        .setValueType(DataEntityRepriceDetails.class)
                        .setPath(RepriceApiConfig.Paths.REPRICE_DETAILS)
        };
    }

    public static DataConfigItem[] getItems() {
        return items;
    }

}
