/*
 * Loads SIM pickup shops near a position and builds two parallel lists from the same shops: map
 * markers and list rows. load sorts the returned shops by ascending distance, in place. It then
 * drops entries with a null id or an id already seen in this response, so both lists hold the same
 * shops in the same order. Pickup counts as enabled only when the server flag is on and shop
 * models exist. setPosition must be called before load, or the null default position is passed to
 * DataSim.shops.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

import ru.quararo.shops.api.logic.entities.EntityShopListItem;
import ru.quararo.shops.api.logic.entities.EntityShopMapItem;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.gms.location.Position;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.sim.EntityShopListItemSimImpl;
import ru.ralrovik.mlk.logic.entities.sim.EntityShopMapItemSimImpl;
import ru.ralrovik.mlk.logic.formatters.FormatterSimShopAddress;
import ru.ralrovik.mlk.storage.data.adapters.DataSim;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimShop;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimShops;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderSimOrderShops extends LoaderSimMnp<LoaderSimOrderShops.Result> {

    private static final String SPACE = " ";

    /**
     * Set by setPosition and read by load; starts as null.
     */
    private Position position;
    /**
     * Ids already added during the current load. It is cleared at the start of each load that has
     * models, so duplicates are removed only within one response.
     */
    private final List<String> loaded = new CopyOnWriteArrayList<>();
    private final FormatterSimShopAddress formatter;

    @Inject
    public LoaderSimOrderShops(FormatterSimShopAddress formatter) {
        super(new ProfileApiImpl(), new DataApiImpl());

        this.formatter = formatter;
    }

    @Override
    protected String dataType() {
        return "sim_order_shops";
    }

    @Override
    public void load() {
        DataResult<DataEntitySimShops> dataResult = DataSim.shops(position);

        LoaderSimOrderShops.Result result = new LoaderSimOrderShops.Result();
        handleResponse(dataResult, result);

        if (dataResult.hasValue()) {
            DataEntitySimShops data = dataResult.value;

            // Both conditions are required: a true flag with no models still yields false.
            result.isPickupEnabled = data.isPickupEnabledV2() && data.hasModels();

            List<EntityShopMapItem> shopsForMap = new ArrayList<>();
            List<EntityShopListItem> shopsForList = new ArrayList<>();

            if (data.hasModels()) {
                // Sorting before deduplication means the nearest entry wins among shops sharing an
                // id. Example: A at 300, B at 100, A at 50 sorts to A(50), B(100), A(300), and the
                // A at 300 is skipped.
                Collections.sort(data.getModels(), (o1, o2) -> o1.getDistance().compareTo(o2.getDistance()));
                loaded.clear();

                for (DataEntitySimShop dataShop : data.getModels()) {
                    if (dataShop.getId() != null && !loaded.contains(dataShop.getId())) {
                        loaded.add(dataShop.getId());

                        Position shopPosition = new Position(dataShop.getLat(), dataShop.getLon());

                        // The map item's address is street and building joined by a single space.
                        // The list item below uses the formatter for its addresses and distance
                        // text.
                        shopsForMap.add(new EntityShopMapItemSimImpl(dataShop.getId(), dataShop.getCode(),
                                dataShop.getStreet() + SPACE + dataShop.getBuilding(), shopPosition));

                        shopsForList.add(new EntityShopListItemSimImpl(dataShop.getId(), dataShop.getCode(), formatter.formatAddressWithComma(dataShop),
                                formatter.formatDistance(dataShop.getDistance()), shopPosition, formatter.formatAddressWithSpace(dataShop)));
                    }
                }

                // These are set only when models exist; otherwise both lists stay null on the
                // result.
                result.shopsForMap = shopsForMap;
                result.shopsForList = shopsForList;
            }
        }

        result(result);
    }

    /**
     * Returns this so the position can be chained before loading.
     */
    public LoaderSimOrderShops setPosition(Position position) {
        this.position = position;
        return this;
    }

    public static final class Result extends LoaderSimMnp.Result {
        public List<EntityShopMapItem> shopsForMap;
        public List<EntityShopListItem> shopsForList;
        public boolean isPickupEnabled;
    }
}
