/*
 * Declines a mega family invitation for one subscription group on behalf of the current profile's
 * number. The group id must be set with setSubscriptionGroupId before run, since run reads it when
 * building the request. handleResult maps success or not-modified to a null result, a recognised
 * decline error to the server's raw message, and any other error to error.
 */
package ru.quararo.megafamily.logic.actions;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import javax.inject.Inject;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.megafamily.storage.data.config.MegaFamilyApiConfig;
import ru.quararo.megafamily.storage.repository.repositories.MegaFamilyDeclineInvitationRequest;
import ru.quararo.megafamily.storage.repository.repositories.invitation.MegaFamilyInvitationRepository;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.async.interfaces.ITaskResult;

public class ActionMegaFamilyDeclineInvitation extends Action<String> {

    private final MegaFamilyInvitationRepository repository;
    private final FeatureProfileDataApi profileDataApi;
    /**
     * Stays null if setSubscriptionGroupId is never called; run then passes null into the request.
     */
    private String subscriptionGroupId;

    @Inject
    public ActionMegaFamilyDeclineInvitation(FeatureProfileDataApi profileDataApi, MegaFamilyInvitationRepository repository) {
        this.profileDataApi = profileDataApi;
        this.repository = repository;
    }

    @Override
    protected void run(ITaskResult<String> result) {
        // The number is read at run time from the profile API, not cached at construction.
        MegaFamilyDeclineInvitationRequest request = new MegaFamilyDeclineInvitationRequest(profileDataApi.getMsisdn(), false).setSubscriptionGroupId(subscriptionGroupId);
        addDisposable(repository.declineInvitation(request).observeOn(AndroidSchedulers.mainThread()).subscribe(resource -> handleResult(resource, result), this::defaultObservableErrorHandler));
    }

    private void handleResult(Resource<Void> resource, ITaskResult<String> result) {
        // Only these two statuses and ERROR produce a callback; any other status is ignored.
        if (resource.getStatus() == Resource.Status.SUCCESS || resource.getStatus() == Resource.Status.NOT_MODIFIED) {
            result.result(null);
        } else if (resource.getStatus() == Resource.Status.ERROR) {
            // A recognised decline error completes normally with a string, so callers tell success
            // (null) from a known refusal (message) on the same result path.
            if (MegaFamilyApiConfig.isDeclineInvitationError(resource.getErrorCode())) {
                result.result(resource.getRawMessage());
            } else {
                // Only the message is forwarded; the error code is dropped.
                error(resource.getMessage());
            }
        }
    }

    /**
     * Returns this so it can be chained before the action is started.
     */
    public ActionMegaFamilyDeclineInvitation setSubscriptionGroupId(String subscriptionGroupId) {
        this.subscriptionGroupId = subscriptionGroupId;
        return this;
    }
}
