/*
 * Sends create, delete and edit requests for payment templates through DataApi, each under its own
 * data type key. Each request is tied to the given disposer, and its response goes to the caller's
 * listener.
 */
package ru.quararo.paymentsTemplates.storage.data.adapters;

import javax.inject.Inject;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.paymentsTemplates.storage.data.config.PaymentsTemplatesDataType;
import ru.quararo.paymentsTemplates.storage.data.entities.DataEntityPaymentTemplateParams;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.interfaces.IDataListener;

public class DataTemplates {

    private final DataApi dataApi;

    @Inject
    public DataTemplates(DataApi dataApi) {
        this.dataApi = dataApi;
    }

    /**
     * The params object is sent as the request body, serialized as
     * DataEntityPaymentTemplateParams.
     */
    public void templateCreate(DataEntityPaymentTemplateParams body, TasksDisposer disposer, IDataListener<DataEntityApiResponse> listener) {
        dataApi.requestApi(PaymentsTemplatesDataType.PAYMENTS_TEMPLATES_NEW)
                .body(body, DataEntityPaymentTemplateParams.class)
                .load(disposer, listener);
    }

    /**
     * The id replaces the {templateId} placeholder in the request, and delete sends no body.
     */
    public void templateDelete(String id, TasksDisposer disposer, IDataListener<DataEntityApiResponse> listener) {
        dataApi.requestApi(PaymentsTemplatesDataType.PAYMENTS_TEMPLATES_REMOVE)
                .arg("{templateId}", id)
                .load(disposer, listener);
    }

    /**
     * Edit combines both: the id fills {templateId} and the params object is sent as the body.
     */
    public void templateEdit(String id, DataEntityPaymentTemplateParams body, TasksDisposer disposer, IDataListener<DataEntityApiResponse> listener) {
        dataApi.requestApi(PaymentsTemplatesDataType.PAYMENTS_TEMPLATES_EDIT)
                .arg("{templateId}", id)
                .body(body, DataEntityPaymentTemplateParams.class)
                .load(disposer, listener);
    }
}
