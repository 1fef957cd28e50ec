/*
 * Wraps the shared DataApi to fetch either the shops within a radius of a point or one shop's
 * details. Each request is keyed by a ShopsDataType, and ShopsDataConfig maps that key to a path
 * and a response class.
 */
package ru.quararo.shops.storage.data.adapters;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.shops.storage.data.config.ShopsDataType;
import ru.quararo.shops.storage.data.entities.DataEntityShopDetailed;
import ru.quararo.shops.storage.data.entities.DataEntityShops;
import ru.zenbeno.data.core.DataResult;

public class DataShops {

    private final DataApi dataApi;

    @Inject
    public DataShops(DataApi dataApi) {
        this.dataApi = dataApi;
    }

    /**
     * Coordinates and radius are passed through unchanged as strings, under the same argument
     * names as the ShopsApiConfig.Args constants.
     */
    public DataResult<DataEntityShops> byRadius(String lat, String lon, String radius) {
        return dataApi.requestApi(ShopsDataType.SHOPS_BY_RADIUS)
                .arg("latitude", lat)
                .arg("longitude", lon)
                .arg("radius", radius)
                .load();
    }

    public DataResult<DataEntityShopDetailed> detailed(String id) {
        return dataApi.requestApi(ShopsDataType.SHOPS_DETAILED)
                .arg("{shopId}", id)
                .load();
    }
}
