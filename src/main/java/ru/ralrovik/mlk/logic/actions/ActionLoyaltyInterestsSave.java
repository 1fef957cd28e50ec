/*
 * Posts the interests from setInterests for the active profile's msisdn through the repository and
 * watches the returned resources. A SUCCESS starts a reload of the available loyalty content. True
 * is reported only from that reload's callback. An ERROR ends the action with the server message
 * alone. Other statuses are passed over, and a thrown error goes to the default handler.
 */
package ru.ralrovik.mlk.logic.actions;

import javax.inject.Inject;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.components.storage.repository.common.Resource;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyContentAvailable;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyInterestsSave;
import ru.ralrovik.mlk.storage.repository.loyalty.post.interestsSave.InterestsSaveRepository;
import ru.ralrovik.mlk.storage.repository.loyalty.post.interestsSave.InterestsSaveRequest;

/**
 * Saves the user's loyalty interests. The offers depend on them, so on success the available
 * loyalty content is loaded again before true is reported; a failure reports the error.
 */
public class ActionLoyaltyInterestsSave extends Action<Boolean> {

    private final InterestsSaveRepository repository;
    private final LoaderLoyaltyContentAvailable loaderContentAvailable;

    /**
     * Sent as given; setInterests must come before execution to send anything.
     */
    private DataEntityLoyaltyInterestsSave interests;

    @Inject
    public ActionLoyaltyInterestsSave(InterestsSaveRepository repository,
                                      LoaderLoyaltyContentAvailable loaderContentAvailable) {
        this.repository = repository;
        this.loaderContentAvailable = loaderContentAvailable;
    }

    public ActionLoyaltyInterestsSave setInterests(DataEntityLoyaltyInterestsSave interests) {
        this.interests = interests;
        return this;
    }

    @Override
    protected void run(ITaskResult<Boolean> result) {
        InterestsSaveRequest request = new InterestsSaveRequest(ControllerProfile.getMsisdn())
                .setInterests(interests);

        addDisposable(repository.saveInterests(request).subscribe(resource -> {
            if (resource.getStatus() == Resource.Status.SUCCESS) {
                // The loaded content is unused; the callback only makes true wait until the reload
                // is done.
                loaderContentAvailable.refresh(disposer, content -> result.result(true));
            } else if (resource.getStatus() == Resource.Status.ERROR) {
                // Only the message goes on; the error code is not passed.
                error(resource.getMessage());
            }
        }, this::defaultObservableErrorHandler));
    }
}
