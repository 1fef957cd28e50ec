/*
 * Static request builders for tariff commands. They cover the current tariff, the tariff list and
 * details, change and configuration checks, counter-offers and home internet address lookups. Most
 * methods pass their result to an IDataListener under a TasksDisposer. tariffChange,
 * tariffConfigRequestedCancel, tariffConfigChange and acceptControffer instead return the
 * DataResult of a synchronous load. Optional configuration ids and change bodies are attached only
 * when non-null. reset clears the tariff request caches and then the LoadersCache entries for the
 * two tariff loaders.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import ru.quararo.components.logic.loaders.cache.LoadersCache;
import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.storage.data.entities.DataEntityOperationResult;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.BaseData;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.data.interfaces.IDataListener;
import ru.ralrovik.mlk.logic.loaders.LoaderTariffDetailed;
import ru.ralrovik.mlk.logic.loaders.LoaderTariffs;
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
import ru.ralrovik.mlk.storage.data.entities.DataEntityTariffCounterOfferActivationRequest;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTariffCounterOfferRequest;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTariffCounterOffers;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class DataTariff extends DataAdapter {

	/**
	 * Removes only the tariff_current entry; reset calls this together with
	 * tariffsRemoveFromCache.
	 */
	public static void tariffCurrentRemoveFromCache() {
		Data.requestApi("tariff_current").deleteFromCache();
	}

	public static void tariffCurrent(TasksDisposer disposer, boolean forceUpdate, IDataListener<DataEntityTariffDetail> listener) {
		BaseData.DataHttpRequest request = dataApi("tariff_current", forceUpdate);

		request.load(disposer, listener);
	}

	/**
	 * tariffId fills the {tariffId} path placeholder, and configurationId is added only for a
	 * non-null configId.
	 */
	public static void tariffDetail(TasksDisposer disposer, String tariffId, String configId, boolean forceUpdate, IDataListener<DataEntityTariffDetail> listener) {
		BaseData.DataHttpRequest request = dataApi("tariff_detail", forceUpdate)
			.arg("{tariffId}", tariffId);
		if (configId != null) {
			request.arg("configurationId", configId);
		}

		request.load(disposer, listener);
	}

	/**
	 * Here tariffId is a plain argument rather than a path placeholder as in tariffDetail. A null
	 * entity means the request carries no body.
	 */
	public static DataResult<DataEntityTariffChange> tariffChange(String id, String configId, DataEntityTariffChangeParameters entity) {
		BaseData.DataHttpRequest request = Data.requestApi("tariff_change")
			.arg("tariffId", id);

		if (configId != null) {
			request.arg("configurationId", configId);
		}

		if (entity != null) {
			request.body(entity, DataEntityTariffChangeParameters.class);
		}

		return request.load();
	}

	/**
	 * Sends the current-tariff change parameters as a typed body and passes the API answer to
	 * listener.
	 */
	public static void tariffChangeOptions(DataEntityTariffCurrentChangeParameters entity, TasksDisposer disposer, IDataListener<DataEntityApiResponse> listener) {
		Data.requestApi("tariff_change_options")
			.body(entity, DataEntityTariffCurrentChangeParameters.class)
			.load(disposer, listener);
	}

	public static DataResult<DataEntityApiResponse> tariffConfigRequestedCancel() {
		return Data.requestApi("tariff_config_requested_cancel")
			.load();
	}

	/**
	 * The deviceId parameter is sent under the name configurationId.
	 */
	public static DataResult<DataEntityTariffConfigChange> tariffConfigChange(String deviceId) {
		return Data.requestApi("tariff_config_change")
			.arg("configurationId", deviceId)
			.load();
	}

	/**
	 * Deletes tariff_list and tariff_detail, building the detail request without any {tariffId}
	 * argument.
	 */
	public static void tariffsRemoveFromCache() {
		Data.requestApi("tariff_list").deleteFromCache();
		Data.requestApi("tariff_detail").deleteFromCache();
	}

	public static void tariffCounterOffers(TasksDisposer disposer, DataEntityTariffCounterOfferRequest request, IDataListener<DataEntityTariffCounterOffers> listener) {
		Data.requestApi("tariff_counteroffers")
			.body(request, DataEntityTariffCounterOfferRequest.class)
			.load(disposer, listener);
	}

	public static void tariffCounterOfferActivation(TasksDisposer disposer, DataEntityTariffCounterOfferActivationRequest request, IDataListener<DataEntityTariffChange> listener) {
		Data.requestApi("tariff_counteroffer_success")
			.body(request, DataEntityTariffCounterOfferActivationRequest.class)
			.load(disposer, listener);
	}

	/**
	 * Sends the fixed id LK-CO into the {id} placeholder of the personal_offer command.
	 */
	public static DataResult<DataEntityOperationResult> acceptControffer() {
		return Data.requestApi("personal_offer")
			.arg("{id}", "LK-CO")
			.load();
	}

	/**
	 * Clears the request caches through the two methods above first, then the LoadersCache entries
	 * for LoaderTariffs and LoaderTariffDetailed. After this call, neither layer keeps tariff data
	 * from before it.
	 */
	public static void reset() {
		DataTariff.tariffCurrentRemoveFromCache();
		DataTariff.tariffsRemoveFromCache();
		LoadersCache.clear(LoaderTariffs.class);
		LoadersCache.clear(LoaderTariffDetailed.class);
	}


	/**
	 * Generic form of tariffDetail in which the caller supplies the command key. The same
	 * {tariffId} placeholder and optional configurationId are attached to whatever command is
	 * given.
	 */
	public static void tariff(boolean forceUpdate, String commandId, String tariffId, String configId, TasksDisposer disposer, IDataListener<DataEntityTariffDetail> listener) {
		BaseData.DataHttpRequest request = dataApi(commandId, forceUpdate)
			.arg("{tariffId}", tariffId);
		if (configId != null) {
			request.arg("configurationId", configId);
		}

		request.load(disposer, listener);
	}

	public static void tariffs(boolean forceUpdate, TasksDisposer disposer, IDataListener<DataEntityTariffs> listener) {
		BaseData.DataHttpRequest request = dataApi("tariff_list", forceUpdate);

		request.load(disposer, listener);
	}

	/**
	 * Both check variants delegate to the command-key overload of changeCheck and differ only in
	 * the key they pass.
	 */
	public static void changeCheck(String tariffId, String configId, DataEntityTariffChangeParameters entity, TasksDisposer disposer, IDataListener<DataEntityTariffChange> listener) {
		changeCheck("tariff_change_check", tariffId, configId, entity, disposer, listener);
	}

	public static void changeContrOfferCheck(String tariffId, String configId, DataEntityTariffChangeParameters entity, TasksDisposer disposer, IDataListener<DataEntityTariffChange> listener) {
		changeCheck("tariff_change_counteroffer_check", tariffId, configId, entity, disposer, listener);
	}

	/**
	 * Always passes true to dataApi, so callers cannot choose a cached check. A null configId or
	 * entity leaves that part out of the request.
	 */
	public static void changeCheck(String commandId, String tariffId, String configId, DataEntityTariffChangeParameters entity, TasksDisposer disposer, IDataListener<DataEntityTariffChange> listener) {
		BaseData.DataHttpRequest request = dataApi(commandId, true)
			.arg("tariffId", tariffId);
		if (configId != null) {
			request.arg("configurationId", configId);
		}

		if (entity != null) {
			request.body(entity, DataEntityTariffChangeParameters.class);
		}

		request.load(disposer, listener);
	}

	/**
	 * Unlike changeCheck, this sends only a current-change body, with no tariffId or
	 * configurationId argument.
	 */
	public static void currentChangeCheck(DataEntityTariffCurrentChangeParameters entity, TasksDisposer disposer, IDataListener<DataEntityTariffChange> listener) {
		Data.requestApi("tariff_change_check_current")
			.body(entity, DataEntityTariffCurrentChangeParameters.class)
			.load(disposer, listener);
	}

	/**
	 * configChangeCheck and configRequested also always pass true to dataApi. deviceId is sent as
	 * configurationId.
	 */
	public static void configChangeCheck(String deviceId, TasksDisposer disposer, IDataListener<DataEntityTariffConfigChange> listener) {
		dataApi("tariff_config_change_check", true)
			.arg("configurationId", deviceId)
			.load(disposer, listener);
	}

	public static void configRequested(TasksDisposer disposer, IDataListener<DataEntityTariffConfigRequested> listener) {
		dataApi("tariff_config_requested", true)
			.load(disposer, listener);
	}

	/**
	 * serviceId is sent as optionId and contractId as status, so the argument names differ from
	 * the parameter names.
	 */
	public static void homeInternetInfo(String serviceId, String contractId, TasksDisposer disposer, IDataListener<DataEntityTariffHomeInternetInfo> listener) {
		Data.requestApi("tariff_home_internet_info")
			.arg("optionId", serviceId)
			.arg("status", contractId)
			.load(disposer, listener);
	}

	public static void homeInternetSearchAddress(String address, TasksDisposer disposer, IDataListener<DataEntityTariffHomeInternetSearchAddress> listener) {
		Data.requestApi("tariff_home_internet_search_address")
			.arg("searchAddressValue", address)
			.load(disposer, listener);
	}

	public static void homeInternetCheckAddress(String fiasId, TasksDisposer disposer, IDataListener<DataEntityTariffHomeInternetCheckAddress> listener) {
		// A null fiasId is sent as an empty houseFiasId rather than left out.
		Data.requestApi("tariff_home_internet_check_address")
			.arg("houseFiasId", fiasId == null ? "" : fiasId)
			.load(disposer, listener);
	}

}
