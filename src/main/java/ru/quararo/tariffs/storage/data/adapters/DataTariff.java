/*
 * Builds and runs tariff requests through DataApi, one method per data type from TariffDataType.
 * Each request comes from requestApi, gets arguments through arg and sometimes a body, and is then
 * run either synchronously, returning a DataResult, or asynchronously with a TasksDisposer and a
 * listener. The private dataApi helper asks for forceUpdate when a refresh is wanted. Several
 * methods delete cached entries, and reset combines those deletions with clearing cached loaders.
 */
package ru.quararo.tariffs.storage.data.adapters;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.cache.LoadersCache;
import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.storage.data.entities.DataEntityOperationResult;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.tariffs.logic.loaders.LoaderTariffDetailed;
import ru.quararo.tariffs.logic.loaders.LoaderTariffs;
import ru.quararo.tariffs.storage.data.config.TariffDataType;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffChange;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffChangeParameters;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffConfigChange;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffConfigRequested;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffCurrentChangeParameters;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffDetail;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffHomeInternetCheckAddress;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffHomeInternetInfo;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffHomeInternetSearchAddress;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffs;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.BaseData;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.data.interfaces.IDataListener;

public class DataTariff {

    private final DataApi dataApi;

    @Inject
    public DataTariff(DataApi dataApi) {
        this.dataApi = dataApi;
    }

    /**
     * When isRefresh is true it calls forceUpdate on the request before returning it; methods that
     * call requestApi directly never ask for it.
     */
    private BaseData.DataHttpRequest dataApi(String type, boolean isRefresh) {
        BaseData.DataHttpRequest dataRequest = dataApi.requestApi(type);
        if (isRefresh) dataRequest.forceUpdate();
        return dataRequest;
    }

    /**
     * Synchronous load shared by the four tariff-list methods at the end of the class, which
     * differ only in data type.
     */
    private DataResult<DataEntityTariffs> tariffs(String type, boolean isRefresh) {
        return dataApi(type, isRefresh).load();
    }

    /**
     * Runs synchronously with a fixed id argument and returns the operation result to the caller.
     */
    public DataResult<DataEntityOperationResult> acceptControffer() {
        return dataApi.requestApi(TariffDataType.TARIFF_PERSONAL_OFFER)
                .arg("{id}", "LK-CO")
                .load();
    }

    public void changeCheck(String dataType, String tariffId, String configurationId, DataEntityTariffChangeParameters parameters, TasksDisposer disposer, IDataListener<DataEntityTariffChange> listener) {
        // The refresh flag is fixed to true here, so every change check asks for forceUpdate.
        BaseData.DataHttpRequest request = dataApi(dataType,true)
                .arg("tariffId", tariffId);

        // configurationId and the body are optional; a null value leaves them out of the request
        // instead of sending it.
        if (configurationId != null) request.arg("configurationId", configurationId);
        if (parameters != null) request.body(parameters, DataEntityTariffChangeParameters.class);

        request.load(disposer, listener);
    }

    /**
     * Thin overloads pick the data type, so the plain change check and the counteroffer check
     * share the same request building.
     */
    public void changeCheck(String tariffId, String configurationId, DataEntityTariffChangeParameters parameters, TasksDisposer disposer, IDataListener<DataEntityTariffChange> listener) {
        changeCheck(TariffDataType.TARIFF_CHANGE_CHECK, tariffId, configurationId, parameters, disposer, listener);
    }

    public void changeContrOfferCheck(String tariffId, String configurationId, DataEntityTariffChangeParameters parameters, TasksDisposer disposer, IDataListener<DataEntityTariffChange> listener) {
        changeCheck(TariffDataType.TARIFF_CHANGE_COUNTEROFFER_CHECK, tariffId, configurationId, parameters, disposer, listener);
    }

    public void configChangeCheck(String configurationId, TasksDisposer disposer, IDataListener<DataEntityTariffConfigChange> listener) {
        // Also fixed to refresh, like changeCheck and configRequested.
        dataApi(TariffDataType.TARIFF_CONFIG_CHANGE_CHECK,true)
                .arg("configurationId", configurationId)
                .load(disposer, listener);
    }

    public void configRequested(TasksDisposer disposer, IDataListener<DataEntityTariffConfigRequested> listener) {
        dataApi(TariffDataType.TARIFF_CONFIG_REQUESTED, true)
                .load(disposer, listener);
    }

    public void currentChangeCheck(DataEntityTariffCurrentChangeParameters parameters, TasksDisposer disposer, IDataListener<DataEntityTariffChange> listener) {
        // The body is set without a null check, unlike changeCheck, and no forceUpdate is asked
        // for.
        dataApi.requestApi(TariffDataType.TARIFF_CHANGE_CHECK_CURRENT)
                .body(parameters, DataEntityTariffCurrentChangeParameters.class)
                .load(disposer, listener);
    }

    public void homeInternetCheckAddress(String houseFiasId, TasksDisposer disposer, IDataListener<DataEntityTariffHomeInternetCheckAddress> listener) {
        // A null house id is replaced by an empty string, so the argument is always sent.
        if (houseFiasId == null) houseFiasId = "";
        dataApi.requestApi(TariffDataType.TARIFF_HOME_INTERNET_CHECK_ADDRESS)
                .arg("houseFiasId", houseFiasId)
                .load(disposer, listener);
    }

    public void homeInternetInfo(String optionId, String status, TasksDisposer disposer, IDataListener<DataEntityTariffHomeInternetInfo> listener) {
        dataApi.requestApi(TariffDataType.TARIFF_HOME_INTERNET_INFO)
                .arg("optionId", optionId)
                .arg("status", status)
                .load(disposer, listener);
    }

    public void homeInternetSearchAddress(String searchAddressValue, TasksDisposer disposer, IDataListener<DataEntityTariffHomeInternetSearchAddress> listener) {
        dataApi.requestApi(TariffDataType.TARIFF_HOME_INTERNET_SEARCH_ADDRESS)
                .arg("searchAddressValue", searchAddressValue)
                .load(disposer, listener);
    }

    /**
     * Deletes the current-tariff entry, then the list and detail entries, then clears the loader
     * cache for LoaderTariffs and LoaderTariffDetailed.
     */
    public void reset() {
        tariffCurrentRemoveFromCache();
        tariffsRemoveFromCache();
        LoadersCache.clear(LoaderTariffs.class);
        LoadersCache.clear(LoaderTariffDetailed.class);
    }

    public void resetConfigurableOption(String tariffId, String configurableOptionId) {
        // Both deletions use the same arguments that tariffDetailConfigurableOption builds for
        // each tariff type: the detail request with tariff id and option, and the current request
        // with the option alone.
        dataApi.requestApi(TariffDataType.TARIFF_DETAIL)
                .arg("{tariffId}", tariffId)
                .arg("configurableOptionId", configurableOptionId)
                .deleteFromCache();
        dataApi.requestApi(TariffDataType.TARIFF_CURRENT)
                .arg("configurableOptionId", configurableOptionId)
                .deleteFromCache();
    }

    /**
     * The caller picks the data type; only the tariff id and an optional configurationId are
     * added.
     */
    public void tariff(boolean isRefresh, String dataType, String tariffId, String configurationId, TasksDisposer disposer, IDataListener<DataEntityTariffDetail> listener) {
        BaseData.DataHttpRequest request = dataApi(dataType, isRefresh)
                .arg("{tariffId}", tariffId);

        if (configurationId != null) request.arg("configurationId", configurationId);

        request.load(disposer, listener);
    }

    /**
     * Synchronous counterpart of changeCheck for the actual change; it never asks for forceUpdate
     * and returns the result directly.
     */
    public DataResult<DataEntityTariffChange> tariffChange(String tariffId, String configurationId, DataEntityTariffChangeParameters parameters) {
        BaseData.DataHttpRequest request = dataApi.requestApi(TariffDataType.TARIFF_CHANGE)
                .arg("tariffId", tariffId);

        if (configurationId != null) request.arg("configurationId", configurationId);
        if (parameters != null) request.body(parameters, DataEntityTariffChangeParameters.class);

        return request.load();
    }

    public void tariffChangeOptions(DataEntityTariffCurrentChangeParameters parameters, TasksDisposer disposer, IDataListener<DataEntityTariffChange> listener) {
        dataApi.requestApi(TariffDataType.TARIFF_CHANGE_OPTIONS)
                .body(parameters, DataEntityTariffCurrentChangeParameters.class)
                .load(disposer, listener);
    }

    public DataResult<DataEntityTariffConfigChange> tariffConfigChange(String configurationId) {
        return dataApi.requestApi(TariffDataType.TARIFF_CONFIG_CHANGE)
                .arg("configurationId", configurationId)
                .load();
    }

    public DataResult<DataEntityApiResponse> tariffConfigRequestedCancel() {
        return dataApi.requestApi(TariffDataType.TARIFF_CONFIG_REQUESTED_CANCEL)
                .load();
    }

    public void tariffCurrent(TasksDisposer disposer, boolean isRefresh, IDataListener<DataEntityTariffDetail> listener) {
        dataApi(TariffDataType.TARIFF_CURRENT, isRefresh)
                .load(disposer, listener);
    }

    /**
     * Deletes the cached current tariff without loading anything; reset calls it first.
     */
    public void tariffCurrentRemoveFromCache() {
        dataApi.requestApi(TariffDataType.TARIFF_CURRENT)
                .deleteFromCache();
    }

    public void tariffDetail(TasksDisposer disposer, String tariffId, String configurationId, boolean isRefresh, IDataListener<DataEntityTariffDetail> listener) {
        // Detail requests ask for devices and leave out related options, sent as the strings true
        // and false.
        BaseData.DataHttpRequest request = dataApi(TariffDataType.TARIFF_DETAIL, isRefresh)
                .arg("{tariffId}", tariffId)
                .arg("showDevices", String.valueOf(true))
                .arg("showRelatedOptions", String.valueOf(false));

        if (configurationId != null) request.arg("configurationId", configurationId);

        request.load(disposer, listener);
    }

    public void tariffDetailConfigurableOption(TasksDisposer disposer, String tariffId, int tariffType, String configurableOptionId, boolean isRefresh, IDataListener<DataEntityTariffDetail> listener) {
        // Type 1 requests the detail of the given tariff, any other type the current tariff
        String dataType = tariffType == 1 ? TariffDataType.TARIFF_DETAIL : TariffDataType.TARIFF_CURRENT;
        BaseData.DataHttpRequest request = dataApi(dataType, isRefresh);

        // Only the detail type gets the tariff id; for the current tariff the id is not sent even
        // if one is given.
        if (tariffType == 1) request.arg("{tariffId}", tariffId);
        if (configurableOptionId != null) request.arg("configurableOptionId", configurableOptionId);

        request.load(disposer, listener);
    }

    public DataResult<DataEntityTariffs> tariffs(boolean isRefresh) {
        return tariffs(TariffDataType.TARIFF_LIST, isRefresh);
    }

    public DataResult<DataEntityTariffs> tariffsActivation(boolean isRefresh) {
        return tariffs(TariffDataType.TARIFFS_ACTIVATION, isRefresh);
    }

    public void tariffsRemoveFromCache() {
        // Deletes the list entry and a detail entry built with no arguments.
        dataApi.requestApi(TariffDataType.TARIFF_LIST)
                .deleteFromCache();

        dataApi.requestApi(TariffDataType.TARIFF_DETAIL)
                .deleteFromCache();
    }

    public DataResult<DataEntityTariffs> tariffsSim(boolean isRefresh) {
        return tariffs(TariffDataType.TARIFFS_SIM, isRefresh);
    }

    public DataResult<DataEntityTariffs> tariffsTeleport(boolean isRefresh) {
        return tariffs(TariffDataType.TELEPORT_TARIFF_LIST, isRefresh);
    }
}
