/*
 * Fetches shops inside the visible map region and turns them into map markers, remembering which
 * shop ids it has already returned. load derives the center coordinates and a search radius from
 * the region given to setRegion. The base class then runs the shops-by-radius request and passes
 * the reply to prepare. The list of returned ids lives as long as the loader, so a shop appears in
 * at most one result and later loads deliver only new markers.
 */
package ru.quararo.shops.logic.loaders;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.shops.api.logic.entities.EntityShopMapItem;
import ru.quararo.shops.logic.entities.EntityShopMapItemImpl;
import ru.quararo.shops.storage.data.config.ShopsDataType;
import ru.quararo.shops.storage.data.entities.DataEntityShop;
import ru.quararo.shops.storage.data.entities.DataEntityShops;
import ru.zenbeno.gms.location.Position;
import ru.zenbeno.gms.location.Region;

public class LoaderShopsForMap extends BaseLoaderDataApiSingle<DataEntityShops, LoaderShopsForMap.Result> {

    public static final class Result {
        public List<EntityShopMapItem> shopMapItemList;
        public boolean shopsEnabled;
    }

    /**
     * Upper limit for the radius argument, in the same kilometer unit that load computes.
     */
    private static final double LOCATION_RADIUS_SHOPS = 100;

    private Region region;
    /**
     * Grows across loads and is never cleared in this class; prepare skips any id already in it.
     */
    private final List<String> loaded = new CopyOnWriteArrayList<>();

    @Inject
    public LoaderShopsForMap(FeatureProfileDataApi profileDataApi, DataApi dataApi) {
        super(profileDataApi, dataApi);
    }

    @Override
    protected String dataType() {
        return ShopsDataType.SHOPS_BY_RADIUS;
    }

    public LoaderShopsForMap setRegion(Region region) {
        this.region = region;
        return this;
    }

    @Override
    public void load() {
        // setRegion must be called first, since a null region throws here.
        Position center = region.getCenter();
        Position topLeft = region.northeast;
        // Radius in km
        float[] result = new float[1];
        // distanceBetween writes meters into result[0]; dividing by 1000 gives kilometers, capped
        // at 100. For example, 3500 m from the center to the corner gives a radius of 3.5.
        Location.distanceBetween(center.latitude, center.longitude, topLeft.latitude, topLeft.longitude, result);
        setArg("latitude", String.valueOf(center.latitude));
        setArg("longitude", String.valueOf(center.longitude));

        setArg("radius", String.valueOf(Math.min(result[0] / 1000f, LOCATION_RADIUS_SHOPS)));
        // Arguments are set before delegating, so the base request is built with this region's
        // values.
        super.load();
    }

    @Override
    protected Result prepare(DataEntityShops dataEntity) {
        Result result = new Result();
        List<EntityShopMapItem> items = new ArrayList<>();

        if (dataEntity.getModels() != null) {

            for (DataEntityShop shop : dataEntity.getModels()) {
                // Shops without an id are skipped. The title joins street and building with a
                // space and trims it, so a missing street leaves just the building, and both
                // missing give an empty title.
                if (shop.getId() != null && !loaded.contains(shop.getId())) {
                    loaded.add(shop.getId());
                    items.add(new EntityShopMapItemImpl(
                            shop.getId(),
                            shop.getCode(),
                            ((shop.getStreet() != null ? shop.getStreet() + " " : "") + (shop.getBuilding() != null ? shop.getBuilding() : "")).trim(),
                            new Position(shop.getLat(), shop.getLon())));
                }
            }
        } else {
            // A reply without models is reported through error, but a Result with an empty list is
            // still returned.
            error(dataEntity.getErrorMessage());
        }

        result.shopMapItemList = items;
        // Copied in both branches, so the flag is set even when the models are missing.
        result.shopsEnabled = dataEntity.getShopEnabled();

        return result;
    }
}
