/*
 * Loads shops within a radius of the visible map area and turns them into map markers. It
 * remembers every id it has delivered, so repeated loads over a moving region return only shops
 * not shown before. load derives the centre and radius from the current region and hands off to
 * the base loader; prepare filters and maps the response.
 */
package ru.ralrovik.mlk.logic.loaders;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.zenbeno.gms.location.Position;
import ru.zenbeno.gms.location.Region;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityShopMapItem;
import ru.quararo.shops.storage.data.entities.DataEntityShop;
import ru.quararo.shops.storage.data.entities.DataEntityShops;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderShopsForMap extends BaseLoaderDataApiSingle<DataEntityShops, List<EntityShopMapItem>> {

    private Region region;
    /**
     * Grows across all loads of this instance and is not cleared by refresh; the copy-on-write
     * list lets contains and add run while another thread reads it.
     */
    private List<Long> loaded = new CopyOnWriteArrayList<>();

    public LoaderShopsForMap(Region region) {
        super(new ProfileApiImpl(), new DataApiImpl());

        this.region = region;
    }

    public void refresh(Region region) {
        // Stored before the refresh so that the next load builds its arguments from the new area.
        this.region = region;
        refresh();
    }

    @Override
    public void load() {
        Position center = region.getCenter();
        Position nE = region.northeast;
        float[] distance = new float[1];
        // The radius is the straight distance from the centre to the north-east corner, in metres
        // from Location.distanceBetween. It is converted to km and capped at 100, so a 2500 m
        // half-diagonal sends 2.5.
        Location.distanceBetween(center.latitude, center.longitude, nE.latitude, nE.longitude, distance);
        setArg("latitude", String.valueOf(center.latitude));
        setArg("longitude", String.valueOf(center.longitude));
        setArg("radius", String.valueOf(Math.min(distance[0] / 1000.0F, 100.0)));
        super.load();
    }

    @Override
    protected List<EntityShopMapItem> prepare(DataEntityShops result) {
        List<EntityShopMapItem> shops = new ArrayList<>();
        if (result.getModels() != null) {
            for (DataEntityShop shop : result.getModels()) {
                // Shops without an id are dropped.
                // The shops service gives the id as text; it is a number.
                if (shop.getId() != null && !loaded.contains(Long.valueOf(shop.getId()))) {
                    loaded.add(Long.valueOf(shop.getId()));
                    // Street and building are joined with a space and trimmed: a street alone
                    // gives just the street, and neither gives an empty string.
                    String address = ((shop.getStreet() != null ? shop.getStreet() + " " : "") + (shop.getBuilding() != null ? shop.getBuilding() : "")).trim();
                    shops.add(new EntityShopMapItem(Long.valueOf(shop.getId()), shop.getCode(), address, new Position(shop.getLat(), shop.getLon())));
                }
            }
        } else {
            // The error is reported, yet an empty list is still returned.
            error(result.getErrorMessage());
        }
        return shops;
    }

    @Override
    protected String dataType() {
        return "shops_by_radius";
    }
}
