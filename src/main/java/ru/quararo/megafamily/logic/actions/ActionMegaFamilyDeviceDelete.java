/*
 * Removes a member, identified by phone, from a subscription group for the current profile's
 * number. setData supplies the group id and phone before run. run builds the delete request and
 * observes the repository stream on the main thread. handleResult maps success to a null result, a
 * recognised delete error to the server's raw message, and any other error to error with both
 * message and code.
 */
package ru.quararo.megafamily.logic.actions;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import javax.inject.Inject;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.megafamily.storage.data.config.MegaFamilyApiConfig;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionMemberDeleteRequest;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionsRepository;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.async.interfaces.ITaskResult;

public class ActionMegaFamilyDeviceDelete extends Action<String> {

    private String subscriptionGroupId;
    private String phone;

    private final MegaFamilyDevicesActionsRepository repository;
    /**
     * Captured once in the constructor, so later changes of the profile's number do not reach this
     * instance.
     */
    private final long msisdn;

    @Inject
    public ActionMegaFamilyDeviceDelete(FeatureProfileDataApi profileDataApi, MegaFamilyDevicesActionsRepository repository) {
        this.repository = repository;

        msisdn = profileDataApi.getMsisdn();
    }

    @Override
    protected void run(ITaskResult<String> result) {
        MegaFamilyDevicesActionMemberDeleteRequest request = new MegaFamilyDevicesActionMemberDeleteRequest(msisdn, true)
                .setPhone(phone)
                .setSubscriptionGroupId(subscriptionGroupId);
        // Stream failures are logged, then map to error(null), with no message and no error code.
        addDisposable(repository.memberDelete(request).observeOn(AndroidSchedulers.mainThread()).subscribe(resource -> handleResult(resource, result), this::defaultObservableErrorHandler));
    }

    private synchronized void handleResult(Resource<Void> resource, ITaskResult<String> result) {
        // NOT_MODIFIED is not treated as success here; it and any status other than ERROR give no
        // callback.
        if (resource.getStatus() == Resource.Status.SUCCESS) {
            result.result(null);
        } else if (resource.getStatus() == Resource.Status.ERROR) {
            // A recognised delete error completes normally with a string, so a null result means
            // the member was removed.
            if (MegaFamilyApiConfig.isDeviceDeleteError(resource.getErrorCode())) {
                result.result(resource.getRawMessage());
            } else {
                // The error code travels with the message, so the caller can branch on it.
                error(resource.getMessage(), resource.getErrorCode());
            }
        }
    }

    /**
     * Both values stay until the next setData call, so running the same instance again targets the
     * same member.
     */
    public ActionMegaFamilyDeviceDelete setData(String subscriptionGroupId, String phone) {
        this.subscriptionGroupId = subscriptionGroupId;
        this.phone = phone;
        return this;
    }
}
