/*
 * Loads the list of payment categories, optionally narrowed to the children of one parent, and
 * answers search queries over it. The first load or a refresh asks DataPayments for the catalog,
 * formats it with FormatterFinancesCategory and keeps the result in categories. Later runs without
 * a refresh filter that held list by name instead of sending a new request. Results are
 * EntityFinanceCategoriesImpl objects carrying the list, the parent name, the search and refresh
 * flags, the disabled flag and the cache time.
 */
package ru.quararo.payments.logic.loaders;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoaderData;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.payments.api.logic.entities.EntityFinanceCategories;
import ru.quararo.payments.api.logic.entities.EntityPaymentCategory;
import ru.quararo.payments.logic.formatters.FormatterFinancesCategory;
import ru.quararo.payments.storage.data.adapters.DataPayments;
import ru.quararo.payments.storage.data.config.PaymentsDataType;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.zenbeno.utils.collections.UtilCollections;

public class LoaderFinanceCategories extends BaseLoaderData<LoaderFinanceCategories.EntityFinanceCategoriesImpl> {

    private final DataPayments dataPayments;

    private String searchText;
    /**
     * Held list that searches reuse. setCategories can also supply it from outside, and a
     * non-empty list then skips the request until a refresh.
     */
    private List<EntityPaymentCategory> categories;
    private String categoryId;
    private String parentCategoryId;
    private String parentCategoryName;

    private final FormatterFinancesCategory formatter = new FormatterFinancesCategory();

    @Inject
    public LoaderFinanceCategories(DataApi dataApi, FeatureProfileDataApi profileApi, DataPayments dataPayments) {
        super(profileApi, dataApi);
        this.dataPayments = dataPayments;
    }

    @Override
    protected String dataType() {
        return PaymentsDataType.PAYMENTS_CATEGORIES;
    }

    @Override
    protected void load() {

        // Captured when load starts, so the callback uses that value whenever it runs.
        final boolean byRefresh = isRefresh();

        if (UtilCollections.isEmpty(categories) || byRefresh) {

            dataPayments.categories(parentCategoryId, categoryId, getSubscriber(), isRefresh(), disposer, v -> {
                if (v.hasValue() && v.value.hasCatalogDetails()) {

                    categories = formatter.prepareCategories(v.value);
                    // With a parent id, the first top-level category of the formatted tree is
                    // taken as that parent: its name is kept and its children become the list.
                    // Example: the tree [Transfers → [Card, Phone]] gives categories [Card, Phone]
                    // and parentCategoryName "Transfers".
                    if (!TextUtils.isEmpty(parentCategoryId) && !UtilCollections.isEmpty(categories)) {
                        EntityPaymentCategory category = categories.get(0);
                        parentCategoryName = category.getName();
                        categories = category.getChildren();
                    }

                    // A refresh goes through filter so the current search text stays applied. The
                    // first load delivers the whole list. Both carry the cache time.
                    if (byRefresh) {
                        EntityFinanceCategoriesImpl result = filter(true);
                        result.cacheTime = v.date;

                        if (!UtilCollections.isEmpty(v.value.getCatalogDetails())) {
                            result.disabled = v.value.isDisabled();
                        }

                        result(result);
                    } else {
                        EntityFinanceCategoriesImpl result = new EntityFinanceCategoriesImpl();
                        result.categories = categories;
                        result.cacheTime = v.date;
                        result.parentCategoryName = parentCategoryName;

                        if (!UtilCollections.isEmpty(v.value.getCatalogDetails())) {
                            result.disabled = v.value.isDisabled();
                        }

                        result(v, result);
                    }

                } else {
                    // A response with no value or no catalog details is reported as an error
                    // carrying the response's message.
                    result(v.getErrorMessage(), (String) null);
                }
            });

        } else {
            // No request is made here: the held list is filtered with the current searchText and
            // byRefresh false, and disabled and cacheTime stay unset.
            result(filter(false));
        }
    }

    @Override
    protected String cacheIndex() {
        // Each parent id gets its own cache slot; without one, the base class index is used.
        if (parentCategoryId == null) return super.cacheIndex();

        return parentCategoryId;
    }

    /**
     * Matches the name as a case-insensitive substring and keeps list order, so categories without
     * a name never match a search. With an empty search text, the held list itself is returned,
     * not a copy.
     */
    private EntityFinanceCategoriesImpl filter(boolean byRefresh) {

        EntityFinanceCategoriesImpl result = new EntityFinanceCategoriesImpl();
        result.bySearch = !TextUtils.isEmpty(searchText);
        result.byRefresh = byRefresh;
        result.parentCategoryName = parentCategoryName;

        if (TextUtils.isEmpty(searchText)) {
            result.categories = categories;
        } else {
            List<EntityPaymentCategory> searchedCategories = new ArrayList<>();

            for (EntityPaymentCategory category : categories) {
                if (category.hasName() && KitUtilText.containsIgnoreCase(category.getName(), searchText, true)) {
                    searchedCategories.add(category);
                }
            }

            result.categories = searchedCategories;
        }

        return result;
    }

    /**
     * Stores the query before noCache and execute are called, so the run they start sees it.
     */
    public LoaderFinanceCategories search(String searchText) {
        this.searchText = searchText;
        noCache();
        execute();
        return this;
    }

    public LoaderFinanceCategories setCategories(List<EntityPaymentCategory> categories) {
        this.categories = categories;
        return this;
    }

    public LoaderFinanceCategories setCategoryId(String categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    public LoaderFinanceCategories setParentCategoryId(String parentCategoryId) {
        this.parentCategoryId = parentCategoryId;
        return this;
    }

    /**
     * Result of this loader. Only cacheTime and categories are exposed through the interface, and
     * the other fields are read directly.
     */
    public static class EntityFinanceCategoriesImpl implements EntityFinanceCategories {

        public List<EntityPaymentCategory> categories;
        public String parentCategoryName;
        public boolean bySearch;
        public boolean byRefresh;
        public boolean disabled;
        public Date cacheTime;

        @Override
        public Date cacheTime() {
            return cacheTime;
        }

        @Override
        public List<EntityPaymentCategory> categories() {
            return categories;
        }

    }
}
