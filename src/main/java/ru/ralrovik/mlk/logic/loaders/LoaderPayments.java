/*
 * Loads the payments of one category and serves them filtered by an optional search text. The
 * first load and every refresh fetch from DataPayments and keep the list in the payments field.
 * Later non-refresh loads, such as a search, reuse that list and only re-run filter instead of
 * fetching again. Each Result records whether it came from a search and whether from a refresh.
 */
package ru.ralrovik.mlk.logic.loaders;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.loaders.BaseLoaderData;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.storage.data.adapters.DataPayments;
import ru.quararo.payments.storage.data.entities.DataEntityPayment;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderPayments extends BaseLoaderData<LoaderPayments.Result> {

    private String categoryId;
    /**
     * Last list fetched for the category; null until the first successful fetch.
     */
    private List<DataEntityPayment> payments;
    private String searchText;

    public LoaderPayments(String categoryId) {
        super(new ProfileApiImpl(), new DataApiImpl());

        this.categoryId = categoryId;
    }

    /**
     * Stores the text, calls noCache and executes right away; a null or empty text yields the full
     * list. Returns this so calls can be chained.
     */
    public LoaderPayments search(String searchText) {
        this.searchText = searchText;

        noCache();
        execute();

        return this;
    }

    @Override
    protected String cacheIndex() {
        return categoryId;
    }

    @Override
    protected void load() {
        // Read once so the asynchronous callback uses the same value that chose the branch.
        boolean isRefresh = isRefresh();

        if (payments != null && !isRefresh) {
            data(filter(isRefresh));
        } else {
            DataPayments.category(isRefresh, categoryId,
                    disposer, result -> {
                        if (result.hasValue()) {
                            payments = result.value;

                            // On refresh the new list goes through filter, so an active search
                            // text stays applied. A first load instead returns the unfiltered list
                            // with bySearch false and passes the raw result to data as well.
                            if (isRefresh) {
                                data(filter(isRefresh));
                            } else {
                                Result data = new Result();
                                data.payments = payments;
                                data.bySearch = false;
                                data.byRefresh = isRefresh;

                                data(result, data);
                            }
                        } else {
                            error(result.getErrorMessage());
                        }
                    }
            );
        }
    }

    /**
     * bySearch is true exactly when a search text is set. With a search text, only payments that
     * have a name containing that text ignoring case are kept; unnamed payments are excluded.
     */
    private Result filter(boolean isRefresh) {
        Result result = new Result();
        result.bySearch = !TextUtils.isEmpty(searchText);
        result.byRefresh = isRefresh;

        if (TextUtils.isEmpty(searchText)) {
            result.payments = payments;
        } else {
            List<DataEntityPayment> filtered = new ArrayList<>();

            for (DataEntityPayment payment : payments) {
                if (payment.hasName() && KitUtilText.containsIgnoreCase(payment.getName(), searchText, true)) {
                    filtered.add(payment);
                }
            }

            result.payments = filtered;
        }

        return result;
    }

    @Override
    protected String dataType() {
        return "payments_category";
    }

    public class Result {
        public boolean bySearch;
        public boolean byRefresh;
        public List<DataEntityPayment> payments;
    }

}
