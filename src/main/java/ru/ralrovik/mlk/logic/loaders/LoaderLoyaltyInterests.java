/*
 * Loads the user's loyalty interests from InterestsRepository for the current profile and
 * publishes them through BaseLoader's result. Each resource the repository emits is handled in
 * turn: LOADING emissions are dropped, and every other emission is adapted and then published when
 * it carries data or an error.
 */
package ru.ralrovik.mlk.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyInterests;
import ru.ralrovik.mlk.logic.entities.loyalty.adapters.EntityLoyaltyInterestsAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.interests.IInterestsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.interests.InterestsRepository;

public class LoaderLoyaltyInterests extends BaseLoader<EntityLoyaltyInterests> {

    private final InterestsRepository repository;

    @Inject
    public LoaderLoyaltyInterests(InterestsRepository repository) {
        super(new ProfileApiImpl());
        this.repository = repository;
    }

    @Override
    protected void load() {
        addDisposable(repository.getInterests(new LoadDataRequest(ControllerProfile.getMsisdn(), isRefresh()))
                .subscribe(resource -> handleResult(resource), e -> defaultObservableErrorHandler(e)));
    }

    private void handleResult(Resource<IInterestsPersistenceEntity> resource) {
        // LOADING is skipped before adaptation, so the adapter only sees resources with other
        // statuses.
        if (resource.getStatus() == Resource.Status.LOADING) {
            return;
        }
        boolean isError = resource.getStatus() == Resource.Status.ERROR;
        // The message is forwarded only on ERROR; on any other status it is null even if the
        // resource carries one.
        String message = isError ? resource.getMessage() : null;
        EntityLoyaltyInterests interests = new EntityLoyaltyInterestsAdapter().adapt(resource.getData());

        // An ERROR is still published, possibly with null interests, while a non-error resource
        // whose data adapts to null is dropped. The error code is always passed as null.
        if (interests != null || isError) {
            result(interests, message, null);
        }
    }
}
