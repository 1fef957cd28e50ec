/*
 * Loads payment categories, optionally under a parent, and filters them by search text. The
 * categories are held in a field, either passed in or fetched through DataPayments. A later search
 * without refresh filters that held list locally with no new request. When a parent id is set, the
 * first returned category is treated as the parent: its name is kept and its children become the
 * list. Results carry the cache time, a disabled flag, and whether a search or a refresh produced
 * them.
 */
package ru.ralrovik.mlk.logic.loaders;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ru.quararo.components.logic.loaders.BaseLoaderData;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityFinancesCategory;
import ru.ralrovik.mlk.logic.formatters.FormatterFinancesCategory;
import ru.ralrovik.mlk.storage.data.adapters.DataPayments;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderFinanceCategories extends BaseLoaderData<LoaderFinanceCategories.Result> {

    private final FormatterFinancesCategory formatter = new FormatterFinancesCategory();

    private String parentCategoryId;
    private String parentCategoryName;
    private String categoryId;
    private String searchText;

    /**
     * Shared between load and filter, and replaced by each successful fetch.
     */
    private List<EntityFinancesCategory> categories;

    public LoaderFinanceCategories() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    public LoaderFinanceCategories(List<EntityFinancesCategory> categories) {
        super(new ProfileApiImpl(), new DataApiImpl());
        this.categories = categories;
    }

    public LoaderFinanceCategories setParentCategoryId(String parentCategoryId) {
        this.parentCategoryId = parentCategoryId;
        return this;
    }

    public LoaderFinanceCategories setCategoryId(String categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    /**
     * Calls noCache, then execute. If categories are already held and this is not a refresh, load
     * answers from filter without fetching.
     */
    public LoaderFinanceCategories search(String searchText) {
        this.searchText = searchText;
        noCache();
        execute();
        return this;
    }

    @Override
    protected String cacheIndex() {
        // Each parent gets its own cache index. With no parent the base index is used.
        return parentCategoryId == null ? super.cacheIndex() : parentCategoryId;
    }

    @Override
    protected void load() {
        boolean isRefresh = isRefresh();

        // Held categories are filtered locally unless this is a refresh. An empty list forces a
        // fetch.
        if (!UtilCollections.isEmpty(categories) && !isRefresh) {

            result(filter(false));

        } else {

            DataPayments.categories(parentCategoryId, categoryId, getSubscriber(), isRefresh(), disposer, response -> {

                if (response.hasValue() && response.value.hasCatalogDetails()) {
                    categories = formatter.prepareCategories(response.value);

                    // With a parent id set, a response of [Parent{children A, B}] gives
                    // parentCategoryName "Parent" and categories [A, B].
                    if (!TextUtils.isEmpty(parentCategoryId) && !UtilCollections.isEmpty(categories)) {
                        EntityFinancesCategory parentCategory = categories.get(0);
                        parentCategoryName = parentCategory.getName();
                        categories = parentCategory.getChildren();
                    }

                    // A refresh goes through filter, so the current search text still applies and
                    // byRefresh is set. Otherwise the full list is returned. Both carry the cache
                    // time.
                    if (isRefresh) {
                        Result data = filter(true);

                        data.cacheTime = response.date;

                        // disabled is read only when the response lists catalog details; otherwise
                        // it stays false.
                        if (!UtilCollections.isEmpty(response.value.getCatalogDetails())) {
                            data.disabled = response.value.isDisabled();
                        }

                        result(data);
                    } else {
                        Result data = new Result();

                        data.categories = categories;
                        data.cacheTime = response.date;
                        data.parentCategoryName = parentCategoryName;

                        if (!UtilCollections.isEmpty(response.value.getCatalogDetails())) {
                            data.disabled = response.value.isDisabled();
                        }

                        // This branch passes the response along with the data, unlike the refresh
                        // branch, which calls result(data) alone.
                        result(response, data);
                    }

                } else {
                    result(response.getErrorMessage(), (String) null);
                }
            });
        }
    }

    /**
     * With empty search text the Result holds the full list. Otherwise it holds only named
     * categories that pass KitUtilText.containsIgnoreCase against the text.
     */
    private Result filter(boolean byRefresh) {
        Result data = new Result();

        data.bySearch = !TextUtils.isEmpty(searchText);
        data.byRefresh = byRefresh;
        data.parentCategoryName = parentCategoryName;

        if (TextUtils.isEmpty(searchText)) {
            data.categories = categories;
        } else {
            List<EntityFinancesCategory> categoriesFiltered = new ArrayList<>();

            for (EntityFinancesCategory category : categories) {
                if (category.hasName() && KitUtilText.containsIgnoreCase(category.getName(), searchText, true)) {
                    categoriesFiltered.add(category);
                }
            }

            data.categories = categoriesFiltered;
        }

        return data;
    }

    @Override
    protected String dataType() {
        return "payments_categories";
    }

    /**
     * bySearch is true when non-empty search text was applied. byRefresh is true only when filter
     * ran from a refresh fetch.
     */
    public static class Result {
        public boolean bySearch;
        public boolean byRefresh;
        public List<EntityFinancesCategory> categories;
        public Date cacheTime;
        public boolean disabled;
        public String parentCategoryName;
    }
}
