/*
 * Asks the repository whether the current number's invitation can be accepted and yields the
 * tariff id to offer, or null. run builds a request from the profile number on each execution and
 * observes the repository on the main thread. handleResult reduces the emitted check entity to a
 * single id or forwards an error message.
 */
package ru.quararo.megafamily.logic.actions;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import javax.inject.Inject;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.megafamily.storage.data.entities.acceptinvitation.DataEntityMegaFamilyAcceptInvitationCheck;
import ru.quararo.megafamily.storage.repository.repositories.invitation.MegaFamilyInvitationRepository;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.async.interfaces.ITaskResult;

public class ActionMegaFamilyAcceptInvitationCheck extends Action<String> {

    private final MegaFamilyInvitationRepository repository;
    private final FeatureProfileDataApi profileDataApi;

    @Inject
    public ActionMegaFamilyAcceptInvitationCheck(FeatureProfileDataApi profileDataApi, MegaFamilyInvitationRepository repository) {
        this.profileDataApi = profileDataApi;
        this.repository = repository;
    }

    @Override
    protected void run(ITaskResult<String> result) {
        LoadDataRequest request = new LoadDataRequest(profileDataApi.getMsisdn(), false);
        addDisposable(repository.acceptInvitationCheck(request).observeOn(AndroidSchedulers.mainThread()).subscribe(resource -> handleResult(resource, result), this::defaultObservableErrorHandler));
    }

    private void handleResult(Resource<DataEntityMegaFamilyAcceptInvitationCheck> resource, ITaskResult<String> result) {
        // NOT_MODIFIED is handled like SUCCESS, so a cached answer still yields a tariff id.
        if (resource.getStatus() == Resource.Status.SUCCESS || resource.getStatus() == Resource.Status.NOT_MODIFIED) {
            DataEntityMegaFamilyAcceptInvitationCheck data = resource.getData();

            // Only the first offered tariff is taken
            if (data != null && data.hasTariffs() && data.getTariffs().get(0).hasTariffId()) {
                result.result(data.getTariffs().get(0).getTariffId());
            } else {
                // Null covers missing data, an empty tariff list and a first tariff without an id;
                // with two tariffs where only the second has an id, the result is still null.
                result.result(null);
            }

        } else if (resource.getStatus() == Resource.Status.ERROR) {
            // Only the message is forwarded; the error code is dropped.
            error(resource.getMessage());
        }
    }
}
