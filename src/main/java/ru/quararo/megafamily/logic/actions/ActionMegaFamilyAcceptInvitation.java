/*
 * Accepts a pending mega family invitation for the current profile's number and reports true once
 * the server agrees. run builds the request each time it executes, observes the repository stream
 * on the main thread, and handleResult turns the emitted resource into a true result or an error.
 */
package ru.quararo.megafamily.logic.actions;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import javax.inject.Inject;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.megafamily.storage.repository.repositories.invitation.MegaFamilyInvitationRepository;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.async.interfaces.ITaskResult;

public class ActionMegaFamilyAcceptInvitation extends Action<Boolean> {

    private final MegaFamilyInvitationRepository repository;
    private final FeatureProfileDataApi profileDataApi;

    @Inject
    public ActionMegaFamilyAcceptInvitation(FeatureProfileDataApi profileDataApi, MegaFamilyInvitationRepository repository) {
        this.profileDataApi = profileDataApi;
        this.repository = repository;
    }

    @Override
    protected void run(ITaskResult<Boolean> result) {
        // The number is read when the action runs, not when it is constructed.
        LoadDataRequest request = new LoadDataRequest(profileDataApi.getMsisdn(), false);
        addDisposable(repository.acceptInvitation(request).observeOn(AndroidSchedulers.mainThread()).subscribe(resource -> handleResult(resource, result), this::defaultObservableErrorHandler));
    }

    private void handleResult(Resource<Void> resource, ITaskResult<Boolean> result) {
        // NOT_MODIFIED counts as accepted as well; any status other than these two and ERROR gives
        // no callback.
        if (resource.getStatus() == Resource.Status.SUCCESS || resource.getStatus() == Resource.Status.NOT_MODIFIED) {
            result.result(true);
        } else if (resource.getStatus() == Resource.Status.ERROR) {
            // Only the message is forwarded; the error code is dropped.
            error(resource.getMessage());
        }
    }
}
