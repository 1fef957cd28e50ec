/*
 * Sends a request to leave a subscription group for the current profile's number and reports the
 * outcome through a task result. The group id must be set with setData before the action runs,
 * because run reads it to build the request. handleResult turns each emitted resource into a null
 * result on success, the server's raw message for a recognised leave error, or a call to error
 * otherwise.
 */
package ru.quararo.megafamily.logic.actions;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import javax.inject.Inject;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.megafamily.storage.data.config.MegaFamilyApiConfig;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionGroupLeaveRequest;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionsRepository;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.async.interfaces.ITaskResult;

public class ActionGroupLeave extends Action<String> {

    private String subscriptionGroupId;

    private final MegaFamilyDevicesActionsRepository repository;
    private final long msisdn;

    @Inject
    public ActionGroupLeave(FeatureProfileDataApi profileDataApi, MegaFamilyDevicesActionsRepository repository) {
        this.repository = repository;

        // Read once in the constructor, so a later change of the profile's number does not reach
        // this instance.
        msisdn = profileDataApi.getMsisdn();
    }

    @Override
    protected void run(ITaskResult<String> result) {
        MegaFamilyDevicesActionGroupLeaveRequest request = new MegaFamilyDevicesActionGroupLeaveRequest(msisdn, true).setSubscriptionGroupId(subscriptionGroupId);
        // Stream errors are logged with the throwable, then reported with a null message.
        addDisposable(repository.groupLeave(request).observeOn(AndroidSchedulers.mainThread()).subscribe(resource -> handleResult(resource, result), this::defaultObservableErrorHandler));
    }

    /**
     * Only SUCCESS and ERROR produce a callback; any other status, including NOT_MODIFIED, is
     * ignored here.
     */
    private synchronized void handleResult(Resource<Void> resource, ITaskResult<String> result) {
        if (resource.getStatus() == Resource.Status.SUCCESS) {
            result.result(null);
        } else if (resource.getStatus() == Resource.Status.ERROR) {
            // A recognised leave error ends on the normal result path with a non-null string, so
            // callers tell success (null) from a known refusal (message).
            if (MegaFamilyApiConfig.isGroupLeaveError(resource.getErrorCode()))
                result.result(resource.getRawMessage());
            else
                error(resource.getMessage());
        }
    }

    /**
     * Returns this so it can be chained before the action is started.
     */
    public ActionGroupLeave setData(String subscriptionGroupId) {
        this.subscriptionGroupId = subscriptionGroupId;
        return this;
    }
}
