/*
 * Wraps the shared API gateway to issue the four payments requests: catalog, gateway list, form
 * and submit. Each method looks up a request by a PaymentsDataType key, which PaymentsDataConfig
 * maps to a path, response type and cache rule. It then adds arguments and loads the request.
 * Three methods deliver results asynchronously through a listener tied to a disposer, pay returns
 * its result directly, and refreshCategories discards it.
 */
package ru.quararo.payments.storage.data.adapters;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.payments.storage.data.config.PaymentApiConfig;
import ru.quararo.payments.storage.data.config.PaymentsDataType;
import ru.quararo.payments.storage.data.entities.DataEntityFinancesCatalog;
import ru.quararo.payments.storage.data.entities.DataEntityPayment;
import ru.quararo.payments.storage.data.entities.DataEntityPaymentForm;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.BaseData;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.data.interfaces.IDataListener;

public class DataPayments {

    private final DataApi dataApi;

    @Inject
    public DataPayments(DataApi dataApi) {
        this.dataApi = dataApi;
    }

    /**
     * Shared by the cache-aware calls; with forceUpdate true the request is flagged to skip the
     * cached value before any arguments are added.
     */
    private BaseData.DataHttpRequest requestApi(String type, boolean forceUpdate) {
        BaseData.DataHttpRequest request = dataApi.requestApi(type);
        if (forceUpdate) request.forceUpdate();
        return request;
    }

    /**
     * Either id may be null, and a null id is simply not sent, so categories(null, null, ...) asks
     * for the top level of the catalog.
     */
    public void categories(String parentCategoryId, String categoryId, String subscriber, boolean forceUpdate, TasksDisposer disposer, IDataListener<DataEntityFinancesCatalog> listener) {
        BaseData.DataHttpRequest request = requestApi(PaymentsDataType.PAYMENTS_CATEGORIES, forceUpdate).subscribe(subscriber);

        if (parentCategoryId != null) request.arg(PaymentApiConfig.Args.PAYMENTS_PARENT_CATEGORY_ID, parentCategoryId);
        if (categoryId != null) request.arg(PaymentApiConfig.Args.PAYMENTS_CATEGORY_ID, categoryId);

        request.load(disposer, listener);
    }

    /**
     * Unlike categories, the category argument is always attached, even when it is null.
     */
    public void category(boolean forceUpdate, String category, TasksDisposer disposer, IDataListener<List<DataEntityPayment>> listener) {
        requestApi(PaymentsDataType.PAYMENTS_CATEGORY, forceUpdate).arg(PaymentApiConfig.Args.PAYMENTS_CATEGORY, category).load(disposer, listener);
    }

    /**
     * Returns the outcome to the caller instead of using a listener, and sends the submitted
     * fields as the request body.
     */
    public DataResult<DataEntityApiResponse> pay(Map<String, String> fields) {
        return dataApi.requestApi(PaymentsDataType.PAYMENTS_PAY).fields(fields).load();
    }

    /**
     * Has no forceUpdate flag; this data type has no cache settings in PaymentsDataConfig.
     */
    public void paymentForm(String gateway, TasksDisposer disposer, IDataListener<DataEntityPaymentForm> listener) {
        dataApi.requestApi(PaymentsDataType.PAYMENTS_FORM).arg(PaymentApiConfig.Args.PAYMENTS_GATEWAY, gateway).load(disposer, listener);
    }

    /**
     * Always forces an update; with deleteFromCache the stored catalog is also dropped before
     * loading, and the loaded result is ignored.
     */
    public void refreshCategories(boolean deleteFromCache) {
        BaseData.DataHttpRequest request = requestApi(PaymentsDataType.PAYMENTS_CATEGORIES, true);
        if (deleteFromCache) request.deleteFromCache();
        request.load();
    }
}
