/*
 * Loads one shop's detailed info for the id given to setId and publishes it as a Result through
 * data(). Each built entity is cached per id in this loader's map, so a later load for the same id
 * skips the data source. Failures are not cached; they come back as a Result with a null shop and
 * the source's error message. While building, the address is formatted, the phone copied, the work
 * time split into two columns and a metro label added when present.
 */
package ru.quararo.shops.logic.loaders;

import android.text.TextUtils;

import java.util.HashMap;

import javax.inject.Inject;

import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.logic.loaders.BaseLoaderWithCache;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.shops.R;
import ru.quararo.shops.api.logic.entities.EntityShopDetailed;
import ru.quararo.shops.logic.entities.EntityShopDetailedImpl;
import ru.quararo.shops.logic.formatters.FormatterShopAddress;
import ru.quararo.shops.storage.data.adapters.DataShops;
import ru.quararo.shops.storage.data.entities.DataEntityShopDetailed;
import ru.zenbeno.data.core.DataResult;

public class LoaderShopInfo extends BaseLoaderWithCache<LoaderShopInfo.Result> {

    private final DataShops dataShops;
    private final FormatterShopAddress formatter;

    private String id;
    /**
     * Created on the first successful load and keyed by shop id; it lives as long as this loader.
     */
    private HashMap<String, EntityShopDetailedImpl> shops;

    @Inject
    public LoaderShopInfo(FeatureProfileDataApi profileDataApi, DataShops dataShops, FormatterShopAddress formatter) {
        super(profileDataApi);

        this.dataShops = dataShops;
        this.formatter = formatter;
    }

    /**
     * Must be called before load(), which reads this field; it returns this for chaining.
     */
    public LoaderShopInfo setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * Non-static inner class, so each instance is tied to a loader. shop is null only on failure,
     * in which case errorMessage carries the source's message.
     */
    public class Result {
        public String id;
        public EntityShopDetailed shop;
        public String errorMessage;
    }

    private Result createResult(String id, EntityShopDetailedImpl item, String errorMessage) {
        Result result = new Result();
        result.id = id;
        result.shop = item;
        result.errorMessage = errorMessage;
        return result;
    }

    private String addString(String base, String app) {
        // Starts with app when base is null or empty, and otherwise appends app on a new line.
        return TextUtils.isEmpty(base) ? app : base + "\n" + app;
    }

    private void fillWorkTime(DataEntityShopDetailed shop, EntityShopDetailedImpl entity) {
        // A missing work time, or one containing "Пн - Вс", goes whole into the left column.
        // Otherwise the entries split on ", " are divided so the left column gets the larger half.
        // For example, 5 entries give part = ceil(2.5) = 3, so entries 0 to 2 go left and 3 to 4
        // go right, each column joined by newlines.
        if (!shop.hasWorkTime() || shop.getWorkTime().contains("Пн - Вс")) {
            entity.setWorkTimeLeft(shop.getWorkTime());
        } else {
            String[] workTimeArray = shop.getWorkTime().split(", ");
            int part = (int) Math.ceil((float) workTimeArray.length / 2f);
            for (int j = 0; j < workTimeArray.length; j++) {
                if (j < part) {
                    entity.setWorkTimeLeft(addString(entity.getWorkTimeLeft(), workTimeArray[j]));
                } else {
                    entity.setWorkTimeRight(addString(entity.getWorkTimeRight(), workTimeArray[j]));
                }
            }
        }
    }

    @Override
    protected void load() {
        // Copied to a local so that the lookup, the cache key and the result all use the same id.
        final String id = this.id;

        EntityShopDetailedImpl cachedShop = shops != null ? shops.get(id) : null;
        if (cachedShop != null) {
            data(createResult(id, cachedShop, null));
        } else {
            DataResult<DataEntityShopDetailed> dataResult = dataShops.detailed(id);
            if (dataResult.hasValue()) {
                DataEntityShopDetailed rawEntity = dataResult.value;
                // Fields not set below come from the raw record through this constructor.
                EntityShopDetailedImpl entity = new EntityShopDetailedImpl(rawEntity);
                entity.setAddress(formatter.formatAddress(rawEntity));
                entity.setPhone(rawEntity.getPhone());

                fillWorkTime(rawEntity, entity);

                if (rawEntity.hasMetroStation()) {
                    entity.setMetro(new EntityString(R.string.shops_metro, rawEntity.getMetroStation()));
                }

                // Only successful results are cached; an error leaves no entry, so the next load
                // for that id asks the source again.
                if (shops == null) shops = new HashMap<>();
                shops.put(id, entity);

                data(createResult(id, entity, null));
            } else {
                data(createResult(id, null, dataResult.getErrorMessage()));
            }
        }
    }
}
