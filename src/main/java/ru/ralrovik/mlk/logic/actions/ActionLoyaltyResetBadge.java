package ru.ralrovik.mlk.logic.actions;

import javax.inject.Inject;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.storage.repository.loyalty.post.resetBadge.ResetBadgeRepository;

/**
 * Tells the server that the loyalty badge was seen, so that it is not shown again. Success
 * reports true; a failure reports the server's error.
 */
public class ActionLoyaltyResetBadge extends Action<Boolean> {

    private final ResetBadgeRepository repository;

    @Inject
    public ActionLoyaltyResetBadge(ResetBadgeRepository repository) {
        this.repository = repository;
    }

    @Override
    protected void run(ITaskResult<Boolean> result) {
        addDisposable(repository.resetBadge(new LoadDataRequest(ControllerProfile.getMsisdn(), false)).subscribe(resource -> {
            if (resource.getStatus() == Resource.Status.SUCCESS) {
                result.result(true);
            } else if (resource.getStatus() == Resource.Status.ERROR) {
                error(resource.getMessage());
            }
        }, this::defaultObservableErrorHandler));
    }
}
