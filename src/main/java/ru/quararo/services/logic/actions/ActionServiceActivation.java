/*
 * Activates or deactivates one service by id and reports the outcome through a Result. run either
 * calls activateDeactivateService directly, or first reads the current services from
 * repositoryCurrent and passes along whether the id is among the paid ones. It takes the second
 * path only when checkIsPaid() was called and an id is set. The DataServices call is made
 * synchronously inside activateDeactivateService. On a clean success the result is delivered
 * first, then the available, current-amount and current service lists are reloaded and the
 * category cache is cleared. service() and checkIsPaid() must be called before the action runs,
 * since run reads the fields they set.
 */
package ru.quararo.services.logic.actions;

import io.reactivex.rxjava3.schedulers.Schedulers;
import javax.inject.Inject;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.api.FeatureServicesDataApi;
import ru.quararo.services.storage.data.adapters.DataServices;
import ru.quararo.services.storage.entities.DataEntityServiceOperationResult;
import ru.quararo.services.storage.repository.db.entities.current.IServiceCurrentPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.current.IServicesCurrentPersistenceEntity;
import ru.quararo.services.storage.repository.repositories.available.ServicesAvailableRepository;
import ru.quararo.services.storage.repository.repositories.category.ServicesCategoriesDeleteRequest;
import ru.quararo.services.storage.repository.repositories.category.ServicesCategoryRepository;
import ru.quararo.services.storage.repository.repositories.current.ServicesCurrentRepository;
import ru.quararo.services.storage.repository.repositories.currentAmount.ServicesCurrentAmountRepository;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.uikit.interfaces.IValueListener;

public class ActionServiceActivation extends Action<ActionServiceActivation.Result> {

    private final ApiConfigProvider apiConfigProvider;
    private final FeatureProfileDataApi profileDataApi;
    private final ServicesAvailableRepository repositoryAvailable;
    private final ServicesCurrentAmountRepository repositoryCurrentAmount;
    private final ServicesCurrentRepository repositoryCurrent;
    private final ServicesCategoryRepository repositoryCategory;
    private final DataServices dataServices;
    /**
     * Set only by checkIsPaid(), and false by default, so the paid lookup is skipped unless it was
     * asked for.
     */
    private boolean checkIsPaid;
    /**
     * Chooses the call made in activateDeactivateService: true calls deactivate, false calls
     * activate.
     */
    private boolean deactivation;
    private String serviceId;

    @Inject
    public ActionServiceActivation(ApiConfigProvider apiConfigProvider, FeatureProfileDataApi profileDataApi,
                                   ServicesAvailableRepository repositoryAvailable, ServicesCurrentAmountRepository repositoryCurrentAmount, ServicesCurrentRepository repositoryCurrent, ServicesCategoryRepository repositoryCategory, DataServices dataServices) {
        this.apiConfigProvider = apiConfigProvider;
        this.profileDataApi = profileDataApi;
        this.repositoryAvailable = repositoryAvailable;
        this.repositoryCurrentAmount = repositoryCurrentAmount;
        this.repositoryCurrent = repositoryCurrent;
        this.repositoryCategory = repositoryCategory;
        this.dataServices = dataServices;
    }

    /**
     * Runs the chosen operation and fills a Result. isPaidService is copied in as given, so it is
     * false whenever the paid lookup did not run.
     */
    private void activateDeactivateService(ITaskResult<Result> callback, boolean isPaidService) {
        DataResult<DataEntityServiceOperationResult> result;
        
        if (deactivation) {
            result = dataServices.deactivate(serviceId);
        } else {
            result = dataServices.activate(serviceId);
        }

        Result response = new Result();
        response.isPaidService = isPaidService;
        // errorCode is copied on every path, including success.
        response.errorCode = result.getErrorCode();

        // A value means the server answered the operation. Conflicts or a failed collision lookup
        // still count as failure, and in the second case conflicts stays null.
        if (result.hasValue()) {
            String conflicts = getConflicts(result.value);
            if (conflicts != null || result.value.isProblemWhileRetrieveCollisions()) {
                response.success = false;
                response.conflicts = conflicts;
                callback.result(response);
            } else {
                response.success = true;
                callback.result(response);
                // The refresh runs after the callback, so the caller gets the result without
                // waiting on the reloads.
                refreshServices();
            }
        } else {
            // With no value, the three error flags are all decided by the config provider from the
            // same error code, and both the raw and the display messages are kept.
            response.success = false;
            response.isBalanceError = apiConfigProvider.isInsufficientBalanceError(result.getErrorCode());
            response.isPersAccActivationError = apiConfigProvider.isPersonalAccountActivationError(result.getErrorCode());
            response.isUnlimitedInternetError = apiConfigProvider.isUnlimitedInternetError(result.getErrorCode());
            response.errorRaw = result.getRawErrorMessage();
            response.error = result.getErrorMessage();
            callback.result(response);
        }
    }

    /**
     * Reports one boolean for each repository emission whose status is NOT_MODIFIED, SUCCESS or
     * ERROR; emissions with any other status are ignored.
     */
    private void checkIsPaid(IValueListener<Boolean> isPaidListener) {
        // The service is paid if it is listed among the current paid services
        IValueListener<Resource<IServicesCurrentPersistenceEntity>> listener = resourceDb -> {
            Resource.Status status = resourceDb.getStatus();
            if (status == Resource.Status.NOT_MODIFIED
                || status == Resource.Status.SUCCESS
                || status == Resource.Status.ERROR
            ) {
                boolean isPaid = false;
                if (resourceDb.getData() != null && resourceDb.getData().paid() != null) {
                    // An ERROR status with data present reports false without scanning the list.
                    // With no data, the same false comes from the default instead.
                    if (status == Resource.Status.ERROR) {
                        isPaidListener.value(false);
                        return;
                    }
                    for (IServiceCurrentPersistenceEntity service : resourceDb.getData().paid()) {
                        // serviceId is on the left of equals, so it must be non-null; run only
                        // reaches this path when it is set.
                        if (serviceId.equals(service.serviceId())) {
                            isPaid = true;
                            break;
                        }
                    }
                }
                isPaidListener.value(isPaid);
            }
        };
        LoadDataRequest request = new LoadDataRequest(profileDataApi.getMsisdn(), false);
        // The subscription is added to the action's disposables, and emissions are handled on the
        // IO scheduler, so the activation call then runs on that thread. A stream error reports
        // the service as not paid.
        addDisposable(repositoryCurrent.getServicesCurrent(request)
            .observeOn(Schedulers.io())
            .subscribe(listener::value, e -> isPaidListener.value(false)));
    }

    /**
     * Returns only the message of the first conflict; null means there are no conflicts.
     */
    private String getConflicts(DataEntityServiceOperationResult result) {
        if (result.hasActivationConflicts()) {
            return result.getActivationConflicts().get(0).getMessage();
        } else {
            return null;
        }
    }

    private void refreshServices() {
        // The request is built with true, unlike the false used by the paid lookup.
        LoadDataRequest request = new LoadDataRequest(profileDataApi.getMsisdn(), true);
        // These reload subscriptions ignore both data and errors and are not added to the
        // disposables.
        repositoryAvailable.getServicesAvailable(request).subscribe(data -> { }, throwable -> { });
        repositoryCurrentAmount.getServicesCurrentAmount(request).subscribe(data -> { }, throwable -> { });
        repositoryCurrent.getServicesCurrent(request).subscribe(data -> { }, throwable -> { });
        repositoryCategory.clearCategoriesCache(new ServicesCategoriesDeleteRequest(profileDataApi.getMsisdn()));
    }

    public ActionServiceActivation checkIsPaid() {
        this.checkIsPaid = true;
        return this;
    }

    @Override
    protected void run(ITaskResult<Result> callback) {
        // Without an id there is nothing to look up, so the service is treated as not paid.
        if (checkIsPaid && serviceId != null) {
            checkIsPaid(b -> activateDeactivateService(callback, b));
        } else {
            activateDeactivateService(callback, false);
        }
    }

    public ActionServiceActivation service(String serviceId, boolean deactivate) {
        this.serviceId = serviceId;
        this.deactivation = deactivate;
        return this;
    }

    /**
     * Outcome handed to the callback; isSuccess and getError expose success and the display
     * message through the shared interface.
     */
    public static class Result implements FeatureServicesDataApi.ServicesActivationDeactivationResult {
        public boolean success;
        public boolean isBalanceError;
        public boolean isPersAccActivationError;
        public boolean isUnlimitedInternetError;
        /**
         * Message of the first activation conflict, or null when there is none.
         */
        public String conflicts;
        public String error;
        public String errorRaw;
        public String errorCode;
        public boolean isPaidService;

        @Override
        public boolean isSuccess() {
            return success;
        }

        @Override
        public String getError() {
            return error;
        }
    }
}
