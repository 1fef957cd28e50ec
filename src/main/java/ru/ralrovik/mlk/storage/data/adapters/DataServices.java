/*
 * Static entry points for the service-related API commands. Each method builds a request by its
 * command key through dataApi or Data.requestApi, then attaches what the command needs: a path
 * placeholder such as {serviceId}, query arguments or a typed body. It then loads the request.
 * Methods that take a TasksDisposer and an IDataListener pass the result to the listener through
 * load(disposer, listener). Methods that return a DataResult call the no-argument load and return
 * its result. The keys services_available, services_current and services_offers_available are
 * shared by the cache-clearing, refresh, listener-based and FromCache methods, so they must stay
 * spelled the same across all of them.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.BaseData;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.data.interfaces.IDataListener;
import ru.ralrovik.mlk.storage.data.entities.DataEntityServiceConfig;
import ru.ralrovik.mlk.storage.data.entities.DataEntityServiceDetailed;
import ru.quararo.services.storage.entities.DataEntityServiceNewConfig;
import ru.quararo.services.storage.entities.DataEntityServiceOfferAcceptResult;
import ru.quararo.services.storage.entities.DataEntityServiceOperationResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityServices;
import ru.ralrovik.mlk.storage.data.entities.DataEntityServicesCurrent;
import ru.ralrovik.mlk.storage.data.entities.DataEntityServicesOffers;
import ru.quararo.services.storage.entities.DataEntityServicesSurveyResponse;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySocialInternet;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class DataServices extends DataAdapter {

	/**
	 * Drops the cached responses of the three list commands without loading them again. Each
	 * request is built with the flag set to false.
	 */
	public static void clearCache(){
		dataApi("services_available", false).deleteFromCache();
		dataApi("services_current", false).deleteFromCache();
		dataApi("services_offers_available", false).deleteFromCache();
	}

	/**
	 * Rebuilds the offers, available and current list requests with the flag set to true and loads
	 * all three. With clearCache true, all three cache entries are deleted before the first load
	 * call is made.
	 */
	public static void refresh(boolean clearCache) {
		BaseData.DataHttpRequest servOffRequest = dataApi("services_offers_available", true);
		BaseData.DataHttpRequest servAvailRequest = dataApi("services_available", true);
		BaseData.DataHttpRequest servCurrentRequest = dataApi("services_current", true);

		if (clearCache) {
			servOffRequest.deleteFromCache();
			servAvailRequest.deleteFromCache();
			servCurrentRequest.deleteFromCache();
		}

		// No listener is passed, so the returned results are discarded here.
		servOffRequest.load();
		servAvailRequest.load();
		servCurrentRequest.load();
	}

	/**
	 * Registers the subscriber on the services_available request before loading and passes the
	 * result to listener under the disposer. Here subscriber comes before forceUpdate, while
	 * current takes them in the opposite order.
	 */
	public static void available(String subscriber, boolean forceUpdate, TasksDisposer disposer, IDataListener<DataEntityServices> listener) {
		dataApi("services_available", forceUpdate)
			.subscribe(subscriber)
			.load(disposer, listener);
	}

	/**
	 * Reads services_available through loadFromCache on a request from Data.requestApi, so no
	 * force flag is involved.
	 */
	public static DataResult<DataEntityServices> availableFromCache() {
		return Data.requestApi("services_available").loadFromCache();
	}

	public static void current(boolean forceUpdate, String subscriber, TasksDisposer disposer, IDataListener<DataEntityServicesCurrent> listener) {
		dataApi("services_current", forceUpdate)
			.subscribe(subscriber)
			.load(disposer, listener);
	}

	public static DataResult<DataEntityServicesCurrent> currentFromCache() {
		return Data.requestApi("services_current").loadFromCache();
	}

	/**
	 * Activation and deactivation differ only in their command key. Both fill the {serviceId}
	 * placeholder and return the DataResult of load().
	 */
	public static DataResult<DataEntityServiceOperationResult> activate(String serviceId) {
		return Data.requestApi("services_add")
			.arg("{serviceId}", serviceId)
			.load();
	}

	public static DataResult<DataEntityServiceOperationResult> deactivate(String serviceId) {
		return Data.requestApi("services_remove")
			.arg("{serviceId}", serviceId)
			.load();
	}

	/**
	 * code and state are plain arguments next to the {serviceId} placeholder. The result comes
	 * back only through listener.
	 */
	public static void socialInternetActivate(String serviceId, String code, String state, TasksDisposer disposer, IDataListener<DataEntitySocialInternet> listener) {
		Data.requestApi("services_social_internet_activate")
			.arg("{serviceId}", serviceId)
			.arg("code", code)
			.arg("state", state)
			.load(disposer, listener);
	}

	/**
	 * paramValue is sent under the name offerType, so the Java parameter name does not match the
	 * argument name.
	 */
	public static DataResult<DataEntityApiResponse> counterofferActivate(String offerId, String paramValue) {
		return Data.requestApi("services_counteroffer_activate")
			.arg("offerId", offerId)
			.arg("offerType", paramValue)
			.load();
	}

	/**
	 * One request both activates the promo action and names, through deleteOfferId, the offer to
	 * remove.
	 */
	public static DataResult<DataEntityApiResponse> counterofferActivatePromoAction(String promoActionID, String deleteOfferId) {
		return Data.requestApi("services_counteroffer_promoaction_activate")
			.arg("promoActionId", promoActionID)
			.arg("deleteOfferId", deleteOfferId)
			.load();
	}

	/**
	 * Passes a null category to the main overload, so no shelfOfferCategory argument is sent.
	 */
	public static void offersAvailable(boolean forceUpdate, TasksDisposer disposer, IDataListener<DataEntityServicesOffers> listener) {
		offersAvailable(forceUpdate, null, disposer, listener);
	}

	public static void offersAvailable(boolean forceUpdate, String category, TasksDisposer disposer, IDataListener<DataEntityServicesOffers> listener) {
		BaseData.DataHttpRequest request = dataApi("services_offers_available", forceUpdate);
		// A null category leaves the argument out entirely instead of sending an empty value.
		if (category != null) {
			request.arg("shelfOfferCategory", category);
		}

		request.load(disposer, listener);
	}

	public static DataResult<DataEntityServicesOffers> offersAvailableFromCache() {
		return Data.requestApi("services_offers_available").loadFromCache();
	}

	/**
	 * Unlike the list loaders, this builds the request with Data.requestApi and calls forceUpdate
	 * only when asked. It then returns the result of the synchronous load.
	 */
	public static DataResult<DataEntityServiceDetailed> detailed(String serviceId, boolean forceUpdate) {
		BaseData.DataHttpRequest request = Data.requestApi("services_detailed")
			.arg("{serviceId}", serviceId);

		if (forceUpdate)
			request.forceUpdate();

		return request.load();
	}

	/**
	 * Same pattern as detailed, for the services_config command.
	 */
	public static DataResult<DataEntityServiceConfig> config(String serviceId, boolean forceUpdate) {
		BaseData.DataHttpRequest request = Data.requestApi("services_config")
			.arg("{serviceId}", serviceId);

		if (forceUpdate)
			request.forceUpdate();

		return request.load();
	}

	/**
	 * The new configuration is sent as the body, declared as DataEntityServiceNewConfig, with
	 * serviceId filling the path placeholder.
	 */
	public static DataResult<DataEntityApiResponse> saveConfig(DataEntityServiceNewConfig config, String serviceId) {
		return Data.requestApi("services_config_save")
			.arg("{serviceId}", serviceId)
			.body(config, DataEntityServiceNewConfig.class)
			.load();
	}

	/**
	 * jobId and priceId are added with argNonNull, while subscriptionId and offerType use plain
	 * arg. Keep that split when changing which values may be absent.
	 */
	public static void activateSubscription(TasksDisposer disposer, String subscriptionId, String jobId, String priceId, String offerType, IDataListener<DataEntityServiceOfferAcceptResult> listener) {
		Data.requestApi("services_activate_subscription")
			.arg("{subscriptionId}", subscriptionId)
			.arg("offerType", offerType)
			.argNonNull("jobId", jobId)
			.argNonNull("priceId", priceId)
			.load(disposer, listener);
	}

	/**
	 * The survey response is sent as a typed body, and the API answer goes to listener.
	 */
	public static void surveySend(DataEntityServicesSurveyResponse response, TasksDisposer disposer, IDataListener<DataEntityApiResponse> listener) {
		Data.requestApi("services_survey_send")
			.body(response, DataEntityServicesSurveyResponse.class)
			.load(disposer, listener);
	}
}
