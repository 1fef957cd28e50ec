/*
 * Requests the services API. Each method picks a ServicesDataType, builds a request from DataApi
 * with named arguments or a body, and loads it. Methods that return DataResult hand the loaded
 * outcome back to the caller. Methods taking a TasksDisposer and an IDataListener return nothing,
 * passing both to load instead.
 */
package ru.quararo.services.storage.data.adapters;

import javax.inject.Inject;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.services.storage.data.config.ServicesDataType;
import ru.quararo.services.storage.entities.DataEntityServiceConfig;
import ru.quararo.services.storage.entities.DataEntityServiceDetailed;
import ru.quararo.services.storage.entities.DataEntityServiceNewConfig;
import ru.quararo.services.storage.entities.DataEntityServiceOfferAcceptResult;
import ru.quararo.services.storage.entities.DataEntityServiceOperationResult;
import ru.quararo.services.storage.entities.DataEntityServicesSocialInternet;
import ru.quararo.services.storage.entities.DataEntityServicesSurveyResponse;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.BaseData;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.data.interfaces.IDataListener;

public class DataServices {

    /**
     * The only state the class holds, so one instance can serve every call.
     */
    private final DataApi dataApi;

    @Inject
    public DataServices(DataApi dataApi) {
        this.dataApi = dataApi;
    }

    /**
     * Brace-wrapped names such as {serviceId} and plain names such as offerType are both set
     * through arg. activate and deactivate differ only in their data type.
     */
    public DataResult<DataEntityServiceOperationResult> activate(String id) {
        return dataApi.requestApi(ServicesDataType.SERVICES_ADD)
                .arg("{serviceId}", id).load();
    }

    /**
     * jobId and priceId are added with argNonNull, whereas subscriptionId and offerType use arg.
     * The outcome reaches dataListener rather than a return value.
     */
    public void activateSubscription(TasksDisposer disposer, String subscriptionId, String jobId, String priceId, String offerType, IDataListener<DataEntityServiceOfferAcceptResult> dataListener) {
        dataApi.requestApi(ServicesDataType.SERVICES_ACTIVATE_SUBSCRIPTION)
                .arg("{subscriptionId}", subscriptionId)
                .arg("offerType", offerType)
                .argNonNull("jobId", jobId)
                .argNonNull("priceId", priceId)
                .load(disposer, dataListener);
    }

    /**
     * When noCache is true, forceUpdate is called on the request before load. Otherwise the
     * request loads as built.
     */
    public DataResult<DataEntityServiceConfig> config(String serviceId, boolean noCache) {
        BaseData.DataHttpRequest request = dataApi.requestApi(ServicesDataType.SERVICES_CONFIG)
                .arg("{serviceId}", serviceId);
        if (noCache) request.forceUpdate();
        return request.load();
    }

    /**
     * Returns the generic DataEntityApiResponse, as the promo-action variant and saveConfig do,
     * rather than an operation result.
     */
    public DataResult<DataEntityApiResponse> counterofferActivate(String offerId, String offerType) {
        return dataApi.requestApi(ServicesDataType.SERVICES_COUNTEROFFER_ACTIVATE)
                .arg("offerId", offerId)
                .arg("offerType", offerType).load();
    }

    public DataResult<DataEntityApiResponse> counterofferActivatePromoAction(String promoActionId, String deleteOfferId) {
        return dataApi.requestApi(ServicesDataType.SERVICES_COUNTEROFFER_PROMOACTION_ACTIVATE)
                .arg("promoActionId", promoActionId)
                .arg("deleteOfferId", deleteOfferId).load();
    }

    public DataResult<DataEntityServiceOperationResult> deactivate(String id) {
        return dataApi.requestApi(ServicesDataType.SERVICES_REMOVE)
                .arg("{serviceId}", id).load();
    }

    /**
     * Handles noCache the same way as config.
     */
    public DataResult<DataEntityServiceDetailed> detailed(String id, boolean noCache) {
        BaseData.DataHttpRequest request = dataApi.requestApi(ServicesDataType.SERVICES_DETAILED)
                .arg("{serviceId}", id);
        if (noCache) request.forceUpdate();
        return request.load();
    }

    /**
     * The new config goes into the request body along with its class, and id fills the {serviceId}
     * argument.
     */
    public DataResult<DataEntityApiResponse> saveConfig(DataEntityServiceNewConfig evaConfig, String id) {
        return dataApi.requestApi(ServicesDataType.SERVICES_CONFIG_SAVE)
                .arg("{serviceId}", id)
                .body(evaConfig, DataEntityServiceNewConfig.class).load();
    }

    /**
     * Passes code and state as named arguments next to the service id, and the outcome goes to
     * dataListener.
     */
    public void socialInternetActivate(String serviceId, String code, String state, TasksDisposer disposer, IDataListener<DataEntityServicesSocialInternet> dataListener) {
        dataApi.requestApi(ServicesDataType.SERVICES_SOCIAL_INTERNET_ACTIVATE)
                .arg("{serviceId}", serviceId)
                .arg("code", code)
                .arg("state", state)
                .load(disposer, dataListener);
    }

    /**
     * The survey response is sent only as the body, with no service id argument set on the
     * request.
     */
    public void surveySend(DataEntityServicesSurveyResponse surveyResponse, TasksDisposer disposer, IDataListener<DataEntityApiResponse> dataListener) {
        dataApi.requestApi(ServicesDataType.SERVICES_SURVEY_SEND)
                .body(surveyResponse, DataEntityServicesSurveyResponse.class)
                .load(disposer, dataListener);
    }
}
