/*
 * Saves the user's selected interests for the current subscriber and reports the outcome as a
 * Boolean. Callers set the interests with setInterests before the action runs; run builds a
 * request keyed by the profile's msisdn and subscribes to the repository's save stream, and
 * handleResult turns each emitted Resource into a result, refreshing loyalty content first on
 * success.
 */
package ru.quararo.interests.logic.actions;

import javax.inject.Inject;

import ru.quararo.components.features.api.LoyaltyApi;
import ru.quararo.components.logic.actions.Action;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.interests.storage.entities.DataEntityInterestsSave;
import ru.quararo.interests.storage.repository.post.InterestsSaveRepository;
import ru.quararo.interests.storage.repository.post.InterestsSaveRequest;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.async.interfaces.ITaskResult;

public class ActionInterestsSave extends Action<Boolean> {

    private final InterestsSaveRepository interestsRepository;
    private final FeatureProfileDataApi profileDataApi;
    private final LoyaltyApi loyaltyApi;

    /**
     * Mutable input set by setInterests; if it is not set before run, the request is built with
     * null.
     */
    private DataEntityInterestsSave interests;

    @Inject
    public ActionInterestsSave(InterestsSaveRepository interestsRepository, FeatureProfileDataApi profileDataApi, LoyaltyApi loyaltyApi) {
        this.interestsRepository = interestsRepository;
        this.profileDataApi = profileDataApi;
        this.loyaltyApi = loyaltyApi;
    }

    private void handleResult(Resource<Void> result, ITaskResult<Boolean> taskResult) {
        if (result.getStatus() == Resource.Status.SUCCESS) {
            // True is reported only from the loyalty refresh callback, so success reaches the
            // caller after that refresh call answers; statuses other than SUCCESS and ERROR report
            // nothing.
            loyaltyApi.refreshContentAvailable(true, disposer, () -> taskResult.result(true));
        } else if (result.getStatus() == Resource.Status.ERROR) {
            taskResult.result(false);
        }
    }

    @Override
    protected void run(ITaskResult<Boolean> taskResult) {
        InterestsSaveRequest request = new InterestsSaveRequest(profileDataApi.getMsisdn())
                .setInterests(interests);

        // The subscription is registered through addDisposable, and stream errors go to the
        // inherited default handler rather than producing false.
        addDisposable(interestsRepository.saveInterests(request)
                .subscribe(result -> handleResult(result, taskResult), this::defaultObservableErrorHandler));
    }

    public ActionInterestsSave setInterests(DataEntityInterestsSave interests) {
        this.interests = interests;
        return this;
    }
}
