/*
 * Wraps the payments endpoints: the category catalog, a single category, a gateway form, the
 * payment itself and payment templates. Catalog and category reads go through the inherited
 * dataApi helper with a cache flag, the rest call Data.requestApi directly. Only pay returns its
 * DataResult; refreshCategories discards its result and the others report to a listener.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import java.util.List;
import java.util.Map;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.BaseData;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.data.interfaces.IDataListener;
import ru.quararo.payments.storage.data.entities.DataEntityFinancesCatalog;
import ru.quararo.payments.storage.data.entities.DataEntityPayment;
import ru.quararo.payments.storage.data.entities.DataEntityPaymentForm;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTemplateParams;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class DataPayments extends DataAdapter {

    /**
     * Always builds the request with caching on; with clearCache the cached entry is deleted
     * before load, and the loaded result is not returned.
     */
    public static void refreshCategories(boolean clearCache) {
        BaseData.DataHttpRequest request = dataApi("payments_categories", true);
        if (clearCache) request.deleteFromCache();
        request.load();
    }

    /**
     * The subscription key is attached first, and a null parentCategoryId or itemId is simply left
     * out, so both null sends neither argument.
     */
    public static void categories(String parentCategoryId, String itemId, String subscriptionKey, boolean isCache, TasksDisposer disposer, IDataListener<DataEntityFinancesCatalog> listener) {
        BaseData.DataHttpRequest request = dataApi("payments_categories", isCache).subscribe(subscriptionKey);
        if (parentCategoryId != null) {
            request.arg("parentCategoryId", parentCategoryId);
        }
        if (itemId != null) {
            request.arg("itemId", itemId);
        }
        request.load(disposer, listener);
    }

    public static void category(boolean isCache, String category, TasksDisposer disposer, IDataListener<List<DataEntityPayment>> listener) {
        // The category name goes under the argument category on the cache-aware request.
        dataApi("payments_category", isCache).arg("category", category).load(disposer, listener);
    }

    public static void paymentForm(String id, TasksDisposer disposer, IDataListener<DataEntityPaymentForm> listener) {
        // The id is sent under the argument name gatewayId.
        Data.requestApi("payments_form").arg("gatewayId", id).load(disposer, listener);
    }

    /**
     * Every map entry is sent as a form field, so the caller must supply the complete set of
     * payment fields.
     */
    public static DataResult<DataEntityApiResponse> pay(Map<String, String> fields) {
        return Data.requestApi("payments_pay").fields(fields).load();
    }

    public static void templateCreate(DataEntityTemplateParams body, TasksDisposer disposer, IDataListener<DataEntityApiResponse> listener) {
        // The template parameters are serialized as the body under DataEntityTemplateParams.
        Data.requestApi("payments_templates_new").body(body, DataEntityTemplateParams.class).load(disposer, listener);
    }

    public static void templateDelete(String id, TasksDisposer disposer, IDataListener<DataEntityApiResponse> listener) {
        // The template id is passed under the braced key {templateId}.
        Data.requestApi("payments_templates_remove").arg("{templateId}", id).load(disposer, listener);
    }
}
