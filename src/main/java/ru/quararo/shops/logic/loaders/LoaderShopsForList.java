/*
 * Requests shops near a point through the data API and maps the reply to list items. Callers set
 * location, offset and limit as string request arguments before loading. The base class then runs
 * the request for the shops-by-point data type and passes the reply to prepare. prepare keeps only
 * shops that have both an id and a distance, and formats each one's address twice plus its
 * distance.
 */
package ru.quararo.shops.logic.loaders;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.shops.api.logic.entities.EntityShopListItem;
import ru.quararo.shops.logic.entities.EntityShopListItemImpl;
import ru.quararo.shops.logic.formatters.FormatterShopAddress;
import ru.quararo.shops.storage.data.config.ShopsDataType;
import ru.quararo.shops.storage.data.entities.DataEntityShop;
import ru.quararo.shops.storage.data.entities.DataEntityShops;
import ru.zenbeno.gms.location.Position;

public class LoaderShopsForList extends BaseLoaderDataApiSingle<DataEntityShops, List<EntityShopListItem>> {

    private final FormatterShopAddress formatter;

    @Inject
    public LoaderShopsForList(FeatureProfileDataApi profileDataApi, DataApi dataApi, FormatterShopAddress formatter) {
        super(profileDataApi, dataApi);
        this.formatter = formatter;
    }

    @Override
    protected String dataType() {
        return ShopsDataType.SHOPS_BY_POINT;
    }

    @Override
    protected List<EntityShopListItem> prepare(DataEntityShops data) {
        // Stays null when the reply has no model list, so callers get null rather than an empty
        // list. A reply where every shop is filtered out gives an empty list instead.
        List<EntityShopListItem> items = null;

        if (data.getModels() != null) {
            items = new ArrayList<>();

            for (DataEntityShop shop : data.getModels()) {
                // Shops lacking an id or a distance are dropped without any error.
                if (shop.hasId() && shop.hasDistance()) {
                    // The comma-joined address is for display, and the space-joined one is passed
                    // as the tracking text.
                    items.add(new EntityShopListItemImpl(
                            shop.getId(),
                            shop.getCode(),
                            formatter.formatAddressWithComma(shop),
                            formatter.formatDistance(shop.getDistance()),
                            new Position(shop.getLat(), shop.getLon()),
                            formatter.formatAddressWithSpace(shop))
                    );
                }
            }
        }

        return items;
    }

    public LoaderShopsForList setOffset(int offset) {
        // The int is sent as its decimal string through the base class argument map.
        setArg("start", String.valueOf(offset));
        return this;
    }

    public LoaderShopsForList setLimit(int limit) {
        setArg("offset", String.valueOf(limit));
        return this;
    }

    /**
     * String.valueOf formats doubles independent of locale, so 55.75 is always sent as "55.75".
     */
    public LoaderShopsForList setLocation(double lat, double lon) {
        setArg("latitude", String.valueOf(lat));
        setArg("longitude", String.valueOf(lon));
        return this;
    }
}
