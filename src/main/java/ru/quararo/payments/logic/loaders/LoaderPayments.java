/*
 * Loads the payments of one category and filters them by name for search. The first load or a
 * refresh requests the category through DataPayments and keeps the list in payments, and later
 * runs without a refresh filter that list in memory. Each Result carries the payments to show and
 * says whether they came from a search or a refresh.
 */
package ru.quararo.payments.logic.loaders;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.features.internal.ProfileApi;
import ru.quararo.components.logic.loaders.BaseLoaderData;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.payments.storage.data.adapters.DataPayments;
import ru.quararo.payments.storage.data.config.PaymentsDataType;
import ru.quararo.payments.storage.data.entities.DataEntityPayment;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;

public class LoaderPayments extends BaseLoaderData<LoaderPayments.Result> {

    private final DataPayments dataPayments;
    private List<DataEntityPayment> payments;
    private String searchText;
    private String categoryId;

    @Inject
    public LoaderPayments(ProfileApi profileApi, DataApi dataApi, DataPayments dataPayments) {
        super(profileApi, dataApi);
        this.dataPayments = dataPayments;
    }

    @Override
    protected String dataType() {
        return PaymentsDataType.PAYMENTS_CATEGORY;
    }

    @Override
    protected void load() {

        final boolean byRefresh = isRefresh();

        // Checks for null, not emptiness, so an empty list that was loaded once is still reused by
        // later searches.
        if (payments == null || byRefresh) {
            dataPayments.category(byRefresh, categoryId, disposer, v -> {
                if (v.hasValue()) {
                    payments = v.value;

                    // A refresh goes through filter so an active search text stays applied. The
                    // first load returns the whole list with the response attached.
                    if (byRefresh) {
                        data(filter(byRefresh));
                    } else {
                        Result result = new Result();
                        result.payments = payments;
                        result.bySearch = false;
                        result.byRefresh = byRefresh;
                        data(v, result);
                    }
                } else {
                    // On failure, the list held from an earlier load is kept.
                    error(v.getErrorMessage());
                }
            });
        } else {
            data(filter(byRefresh));
        }
    }

    @Override
    protected String cacheIndex() {
        // Cache entries are keyed by category id alone.
        return categoryId;
    }

    /**
     * Matches names as case-insensitive substrings in list order, so unnamed payments never match.
     * An empty search text returns the held list itself.
     */
    private Result filter(boolean byRefresh) {

        Result result = new Result();
        result.bySearch = !TextUtils.isEmpty(searchText);
        result.byRefresh = byRefresh;

        if (TextUtils.isEmpty(searchText)) {
            result.payments = payments;
        } else {
            List<DataEntityPayment> searchedPayments = new ArrayList<>();

            for (DataEntityPayment payment : payments) {
                if (payment.hasName() && KitUtilText.containsIgnoreCase(payment.getName(), searchText, true)) {
                    searchedPayments.add(payment);
                }
            }
            result.payments = searchedPayments;
        }

        return result;
    }

    /**
     * Stores the query before noCache and execute are called, so the run they start filters with
     * it.
     */
    public LoaderPayments search(String searchText) {
        this.searchText = searchText;
        noCache();
        execute();
        return this;
    }

    public LoaderPayments setCategoryId(String categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    public static class Result {

        public List<DataEntityPayment> payments;
        public boolean bySearch;
        public boolean byRefresh;

    }
}
