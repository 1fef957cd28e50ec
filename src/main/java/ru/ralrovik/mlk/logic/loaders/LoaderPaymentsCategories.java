/*
 * Loads "payments_categories" through DataPayments and maps each data item into an
 * EntityFinancesCategory. It then builds a Result holding the full list, a short list for display,
 * the cache time and a disabled flag. A result without a value is reported through error with its
 * message.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.logic.entities.EntityFinancesCategory;
import ru.ralrovik.mlk.storage.data.adapters.DataPayments;
import ru.quararo.payments.storage.data.entities.DataEntityFinancesCategory;

public class LoaderPaymentsCategories extends BaseLoaderData<LoaderPaymentsCategories.Result> {

    /**
     * A non-static inner class, so each instance is bound to a loader instance.
     */
    public class Result {
        public List<EntityFinancesCategory> data;
        /**
         * Holds at most MAX_ITEMS_COUNT entries and skips excluded ids.
         */
        public List<EntityFinancesCategory> displayedCategories;
        public Date cacheTime;
        public boolean disabled;
    }

    private static final int MAX_ITEMS_COUNT = 3;
    /**
     * Ids that are left out of displayedCategories but kept in data.
     */
    private List<String> excludeIds = Arrays.asList("transfers-sng");

    /**
     * Walks the list in order, skips excluded ids and stops at three. For ids a, transfers-sng, b,
     * c, d it returns a, b, c.
     */
    private List<EntityFinancesCategory> prepareDisplayed(List<EntityFinancesCategory> categories) {
        List<EntityFinancesCategory> resultCategories = new ArrayList<>();
        for (int i = 0; i < categories.size() && resultCategories.size() < MAX_ITEMS_COUNT; i++) {
            EntityFinancesCategory cat = categories.get(i);
            if (!excludeIds.contains(cat.getId())) {
                resultCategories.add(cat);
            }
        }
        return resultCategories;
    }

    @Override
    protected String dataType() {
        return "payments_categories";
    }

    private List<EntityFinancesCategory> preparePayments(List<DataEntityFinancesCategory> list) {
        List<EntityFinancesCategory> categories = new ArrayList<>();
        for (DataEntityFinancesCategory item : list) {
            EntityFinancesCategory entity = new EntityFinancesCategory();
            entity.setId(item.getId());
            entity.setName(item.getName());
            entity.setDescription(item.getDescription());
            entity.setIcon(item.getIcon());
            entity.setDisabled(item.isDisabled());
            categories.add(entity);
        }
        return categories;
    }

    @Override
    protected void load() {

        DataPayments.categories(getSubscriber(), isRefresh(), disposer, dataResult -> {
            if (dataResult.hasValue()) {
                Result result = new Result();
                result.data = preparePayments(dataResult.value);
                result.cacheTime = dataResult.date;

                // Taken from the first category only; an empty list leaves disabled false.
                if (!UtilCollections.isEmpty(dataResult.value)) {
                    result.disabled = dataResult.value.get(0).isDisabled();
                }

                // Derived from the mapped list, so the exclusions and the limit apply after every
                // data item has been converted.
                result.displayedCategories = prepareDisplayed(result.data);

                data(dataResult, result);
            } else {
                error(dataResult.getErrorMessage());
            }
        });
    }
}
