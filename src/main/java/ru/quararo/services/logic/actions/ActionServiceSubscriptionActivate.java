/*
 * Activates a subscription offer and returns either the accept result or an insufficient-balance
 * marker. The four setters fill serviceId, jobId, priceId and offerType, which run passes
 * unchecked to DataServices together with the inherited disposer; the outcome arrives in a
 * callback. On success the data is delivered, then the available, current-amount and current
 * service lists are reloaded and the category cache is cleared. Either balance error delivers a
 * Result with no data. Any other failure goes to error with the message instead of to the
 * callback.
 */
package ru.quararo.services.logic.actions;

import javax.inject.Inject;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.storage.data.adapters.DataServices;
import ru.quararo.services.storage.entities.DataEntityServiceOfferAcceptResult;
import ru.quararo.services.storage.repository.repositories.available.ServicesAvailableRepository;
import ru.quararo.services.storage.repository.repositories.category.ServicesCategoriesDeleteRequest;
import ru.quararo.services.storage.repository.repositories.category.ServicesCategoryRepository;
import ru.quararo.services.storage.repository.repositories.current.ServicesCurrentRepository;
import ru.quararo.services.storage.repository.repositories.currentAmount.ServicesCurrentAmountRepository;
import ru.zenbeno.async.interfaces.ITaskResult;

public class ActionServiceSubscriptionActivate extends Action<ActionServiceSubscriptionActivate.Result> {

    private final ApiConfigProvider apiConfigProvider;
    private final FeatureProfileDataApi profileDataApi;
    private final ServicesAvailableRepository repositoryAvailable;
    private final ServicesCurrentAmountRepository repositoryCurrentAmount;
    private final ServicesCurrentRepository repositoryCurrent;
    private final ServicesCategoryRepository repositoryCategory;
    private final DataServices dataServices;
    private String jobId;
    private String offerType;
    private String priceId;
    private String serviceId;

    @Inject
    public ActionServiceSubscriptionActivate(ApiConfigProvider apiConfigProvider, FeatureProfileDataApi profileDataApi, ServicesAvailableRepository repositoryAvailable, ServicesCurrentAmountRepository repositoryCurrentAmount, ServicesCurrentRepository repositoryCurrent, ServicesCategoryRepository repositoryCategory, DataServices dataServices) {
        this.apiConfigProvider = apiConfigProvider;
        this.profileDataApi = profileDataApi;
        this.repositoryAvailable = repositoryAvailable;
        this.repositoryCurrentAmount = repositoryCurrentAmount;
        this.repositoryCurrent = repositoryCurrent;
        this.repositoryCategory = repositoryCategory;
        this.dataServices = dataServices;
    }

    @Override
    protected void run(ITaskResult<Result> callback) {
        dataServices.activateSubscription(disposer, serviceId, jobId, priceId, offerType, result -> {
            if (result.isSuccess()) {
                // A success without a value still gets an empty
                // DataEntityServiceOfferAcceptResult, so data is non-null on every success and
                // null only in the balance case.
                callback.result(createResult(result.hasValue() ? result.value : new DataEntityServiceOfferAcceptResult(), false));
                refreshServices();
            } else if (apiConfigProvider.isInsufficientBalanceError(result.getErrorCode()) || apiConfigProvider.isInsufficientBalanceDigitalShelfError(result.getErrorCode())) {
                callback.result(createResult(null, true));
            } else {
                // Other failures go through error rather than the callback, carrying the display
                // message rather than the raw one.
                error(result.getErrorMessage());
            }
        });
    }

    /**
     * In run, isInsufficientBalance true is only ever paired with null data.
     */
    private Result createResult(DataEntityServiceOfferAcceptResult data, boolean isInsufficientBalance) {
        Result result = new Result();
        result.data = data;
        result.isInsufficientBalance = isInsufficientBalance;
        return result;
    }

    /**
     * The request is built with true. The three reload subscriptions ignore data and errors and
     * are not added to any disposables, and the category cache is cleared for the same msisdn
     * value.
     */
    private void refreshServices() {
        LoadDataRequest request = new LoadDataRequest(profileDataApi.getMsisdn(), true);
        repositoryAvailable.getServicesAvailable(request).subscribe(data -> { }, throwable -> { });
        repositoryCurrentAmount.getServicesCurrentAmount(request).subscribe(data -> { }, throwable -> { });
        repositoryCurrent.getServicesCurrent(request).subscribe(data -> { }, throwable -> { });
        repositoryCategory.clearCategoriesCache(new ServicesCategoriesDeleteRequest(profileDataApi.getMsisdn()));
    }

    /**
     * Any setter left uncalled leaves its field null, and that null is passed to
     * activateSubscription as is.
     */
    public ActionServiceSubscriptionActivate setJobId(String jobId) {
        this.jobId = jobId;
        return this;
    }

    public ActionServiceSubscriptionActivate setOfferType(String offerType) {
        this.offerType = offerType;
        return this;
    }

    public ActionServiceSubscriptionActivate setPriceId(String priceId) {
        this.priceId = priceId;
        return this;
    }

    public ActionServiceSubscriptionActivate setServiceId(String serviceId) {
        this.serviceId = serviceId;
        return this;
    }

    /**
     * data is set on success and is null when isInsufficientBalance is true.
     */
    public static class Result {
        public DataEntityServiceOfferAcceptResult data;
        public boolean isInsufficientBalance;
    }
}
