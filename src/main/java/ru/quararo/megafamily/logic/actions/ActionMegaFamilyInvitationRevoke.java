/*
 * Revokes a pending invitation for one member number inside a subscription group and reports the
 * outcome as an ITaskResult<String>. run() builds the request from the subscriber number read at
 * construction and the two values given to the setters. It switches the stream to the Android main
 * thread and passes each Resource to handleResult. A null result means success, a non-null string
 * is a revoke error to show, and any other error goes through error().
 */
package ru.quararo.megafamily.logic.actions;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import javax.inject.Inject;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.megafamily.storage.data.config.MegaFamilyApiConfig;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionRevokeInvitationRequest;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionsRepository;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.async.interfaces.ITaskResult;

public class ActionMegaFamilyInvitationRevoke extends Action<String> {

    private final MegaFamilyDevicesActionsRepository repository;
    /**
     * Taken from the profile when the action is built and sent as the requesting number.
     */
    private final long msisdn;
    public String memberMsisdn;
    public String subscriptionGroupId;

    @Inject
    public ActionMegaFamilyInvitationRevoke(FeatureProfileDataApi profileApi,
                                       MegaFamilyDevicesActionsRepository repository) {
        this.repository = repository;
        msisdn = profileApi.getMsisdn();
    }

    /**
     * A known revoke error is delivered through result rather than error, so callers must check
     * for a non-null string even on the normal path. The raw message is used there, while error()
     * gets getMessage(). Other statuses are ignored.
     */
    synchronized private void handleResult(Resource<Void> resource, ITaskResult<String> result) {
        if (resource.getStatus() == Resource.Status.SUCCESS) {
            result.result(null);
        } else if (resource.getStatus() == Resource.Status.ERROR) {
            // Known revoke errors are shown to the user as a message
            if (MegaFamilyApiConfig.isInvitationRevokeError(resource.getErrorCode()))
                result.result(resource.getRawMessage());
            else
                error(resource.getMessage(), resource.getErrorCode());
        }
    }

    @Override
    protected void run(ITaskResult<String> result) {
        // Call both setters before running. Fields that were not set are still null when the
        // request is built. A stream failure is logged, then goes to error(null).
        addDisposable(repository.revokeInvitation(new MegaFamilyDevicesActionRevokeInvitationRequest(msisdn, true)
                .setSubscriptionGroupId(subscriptionGroupId)
                .setMemberMsisdn(memberMsisdn))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resource -> handleResult(resource, result), this::defaultObservableErrorHandler));
    }

    /**
     * Both setters return this so they can be chained before the action runs.
     */
    public ActionMegaFamilyInvitationRevoke setMemberMsisdn(String memberMsisdn) {
        this.memberMsisdn = memberMsisdn;
        return this;
    }

    public ActionMegaFamilyInvitationRevoke setSubscriptionGroupId(String subscriptionGroupId) {
        this.subscriptionGroupId = subscriptionGroupId;
        return this;
    }
}
