/*
 * Loads the details of one shop by id and caches every built EntityShopDetailed in a
 * LongSparseArray held by this loader, so a repeated request for the same id skips DataShops.
 * setId chooses the shop before the loader runs. load reads id once into currentId and uses that
 * copy for the lookup, the cache key and the result. A built shop gets a formatted address, work
 * hours split into left and right columns, and an optional metro label. A failure is delivered as
 * data with a null shop and the error message, not through error().
 */
package ru.ralrovik.mlk.logic.loaders;

import android.text.TextUtils;
import android.util.LongSparseArray;

import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.logic.loaders.BaseLoaderWithCache;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityShopDetailed;
import ru.ralrovik.mlk.logic.formatters.FormatterShopAddress;
import ru.ralrovik.mlk.storage.data.adapters.DataShops;
import ru.quararo.shops.storage.data.entities.DataEntityShopDetailed;

public class LoaderShopInfo extends BaseLoaderWithCache<LoaderShopInfo.Result> {

    private final FormatterShopAddress formatter = new FormatterShopAddress();

    private long id;

    public LoaderShopInfo() {
        super(new ProfileApiImpl());
    }

    public LoaderShopInfo setId(long id) {
        this.id = id;
        return this;
    }

    /**
     * Created lazily on the first successful fetch. Failed lookups are never stored, so they are
     * fetched again on the next load.
     */
    private LongSparseArray<EntityShopDetailed> shops;

    @Override
    protected void load() {
        long currentId = id;

        EntityShopDetailed cached;
        if (shops != null) {
            cached = shops.get(currentId);
        } else {
            cached = null;
        }

        if (cached != null) {
            data(createResult(currentId, cached, null));
        } else {
            // DataShops.detailed returns its result directly, so the whole lookup finishes within
            // load.
            DataResult<DataEntityShopDetailed> result = DataShops.detailed(currentId);

            if (result.hasValue()) {
                DataEntityShopDetailed detailedShop = result.value;
                EntityShopDetailed shop = new EntityShopDetailed(detailedShop);
                shop.setAddress(formatter.formatAddress(detailedShop));
                fillWorkTime(detailedShop, shop);

                if (detailedShop.hasMetroStation()) {
                    shop.setMetro(new EntityString(R.string.shops_metro, detailedShop.getMetroStation()));
                }

                if (shops == null) {
                    shops = new LongSparseArray<>();
                }

                shops.put(currentId, shop);

                data(createResult(currentId, shop, null));
            } else {
                data(createResult(currentId, null, result.getErrorMessage()));
            }
        }

    }

    private void fillWorkTime(DataEntityShopDetailed source, EntityShopDetailed destination) {
        // Work time containing the "Пн - Вс" text, or no work time at all, goes into the left
        // column unchanged. Otherwise the ", "-separated parts are split so the first half,
        // rounded up, goes left. Example: 5 parts give length 3, so parts 0 to 2 go left and parts
        // 3 and 4 go right, each column joined with line breaks.
        if (source.hasWorkTime() && !source.getWorkTime().contains("Пн - Вс")) {
            String[] string = source.getWorkTime().split(", ");
            int length = (int) Math.ceil((float) string.length / 2);
            for (int i = 0; i < string.length; i++) {
                if (i < length) {
                    destination.setWorkTimeLeft(addString(destination.getWorkTimeLeft(), string[i]));
                } else {
                    destination.setWorkTimeRight(addString(destination.getWorkTimeRight(), string[i]));
                }
            }
        } else {
            destination.setWorkTimeLeft(source.getWorkTime());
        }
    }

    private String addString(String text, String addString) {
        // An empty or null column takes the new part as it is; otherwise the part is appended
        // after a newline.
        return TextUtils.isEmpty(text) ? addString : text.concat("\n").concat(addString);
    }

    private Result createResult(long id, EntityShopDetailed shop, String errorMessage) {
        Result result = new Result();
        result.id = id;
        result.shop = shop;
        result.errorMessage = errorMessage;

        return result;
    }

    /**
     * The id is echoed back so callers can tell which request a result belongs to.
     */
    public class Result {

        public long id;
        public EntityShopDetailed shop;
        public String errorMessage;
    }
}
