/*
 * Turns the shops_by_point response into list rows. The setters put request arguments (location,
 * start position and page size) on the base loader. prepare maps each returned shop to a row
 * holding a numeric id, code, two address forms, a formatted distance and its map position. One
 * number formatter serves every row of a loader.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.zenbeno.gms.location.Position;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityShopListItem;
import ru.quararo.shops.storage.data.entities.DataEntityShop;
import ru.quararo.shops.storage.data.entities.DataEntityShops;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderShopsForList extends BaseLoaderDataApiSingle<DataEntityShops, List<EntityShopListItem>> {

    /**
     * Always two decimals, so 2.5 becomes "2.50"; a DecimalFormat built from a pattern takes its
     * decimal separator from the default locale.
     */
    private final NumberFormat FORMATTER = new DecimalFormat("#0.00");

    public LoaderShopsForList(int limit) {
        super(new ProfileApiImpl(), new DataApiImpl());

        // The page size goes under the key offset, and setLimit writes that same key, while
        // setOffset writes the key start.
        setArg("offset", String.valueOf(limit));
    }

    public LoaderShopsForList setLocation(double lat, double lon) {
        setArg("latitude", String.valueOf(lat));
        setArg("longitude", String.valueOf(lon));
        return this;
    }

    public LoaderShopsForList setOffset(int offset) {
        setArg("start", String.valueOf(offset));
        return this;
    }


    public LoaderShopsForList setLimit(int limit) {
        setArg("offset", String.valueOf(limit));
        return this;
    }

    @Override
    protected List<EntityShopListItem> prepare(DataEntityShops result) {
        // A response without models yields null, not an empty list.
        if (result.getModels() != null) {
            List<EntityShopListItem> shops = new ArrayList<>();
            for (DataEntityShop shop : result.getModels()) {
                // The shops service gives the id as text; it is a number.
                if (shop.hasId() && shop.hasDistance()) {
                    // Shops missing an id or a distance are skipped. The first address form joins
                    // parts with a comma and space, the last with a plain space. Long.valueOf
                    // throws NumberFormatException on an id that is not a plain number.
                    shops.add(new EntityShopListItem(Long.valueOf(shop.getId()), shop.getCode(), formatAddress(", ", shop), formatDistance(shop.getDistance()), new Position(shop.getLat(), shop.getLon()), formatAddress(" ", shop)));
                }
            }
            return shops;
        }
        return null;
    }

    private EntityString formatDistance(Double distance) {
        if (distance != null) {
            // Distances are in kilometres. Below 1 they show as whole metres, so 0.347 becomes 347
            // because the cast truncates; from 1 up they show as kilometres, so 2.5 becomes
            // "2.50".
            boolean meters = distance < 1;
            return new EntityString(meters ? R.string.shops_distance_meters : R.string.shops_distance_kilometers, String.valueOf(meters ? (int) (1000 * distance) : FORMATTER.format(distance)));
        }
        return null;
    }

    /**
     * Appends place, street and building in that order, with the separator only between parts that
     * are present. Place "A", no street and building "5" with ", " gives "A, 5"; no parts gives an
     * empty string.
     */
    private String formatAddress(String separator, DataEntityShop shop) {
        StringBuilder str = new StringBuilder();
        String separatorReal = "";
        if (shop.hasPlace()) {
            str.append(shop.getPlace());
            separatorReal = separator;
        }
        if (shop.hasStreet()) {
            str.append(separatorReal);
            str.append(shop.getStreet());
            separatorReal = separator;
        }
        if (shop.hasBuilding()) {
            str.append(separatorReal);
            str.append(shop.getBuilding());
        }
        return str.toString();
    }

    @Override
    protected String dataType() {
        return "shops_by_point";
    }
}
