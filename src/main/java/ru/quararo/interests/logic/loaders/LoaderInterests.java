/*
 * Loads the interests for the current profile's msisdn from InterestsRepository and turns each
 * repository resource into EntityInterests, which is handed to BaseLoader through result.
 */
package ru.quararo.interests.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.interests.logic.entities.EntityInterests;
import ru.quararo.interests.logic.entities.adapters.EntityInterestsAdapter;
import ru.quararo.interests.storage.repository.InterestsRepository;
import ru.quararo.interests.storage.repository.db.entities.IInterestsPersistenceEntity;
import ru.quararo.profile.api.FeatureProfileDataApi;

public class LoaderInterests extends BaseLoader<EntityInterests> {

    private final FeatureProfileDataApi profileDataApi;
    private final InterestsRepository repository;

    @Inject
    public LoaderInterests(InterestsRepository repository,
                           FeatureProfileDataApi profileDataApi) {
        super(profileDataApi);

        this.profileDataApi = profileDataApi;
        this.repository = repository;
    }

    private void handleResult(Resource<IInterestsPersistenceEntity> data) {
        // Intermediate loading states are ignored, so only a final success or error produces
        // output.
        if (data.getStatus() == Resource.Status.LOADING) {
            return;
        }

        boolean isError = data.getStatus() == Resource.Status.ERROR;
        String message = isError ? data.getMessage() : null;

        EntityInterests entity = new EntityInterestsAdapter().adapt(data.getData());

        // A result is sent when adaptation yields an entity or the status is an error. A non-error
        // resource whose data adapts to null sends nothing.
        if (entity != null || isError) {
            result(entity, message, null);
        }
    }

    @Override
    protected void load() {
        // The request carries the msisdn and the refresh flag. The subscription is registered with
        // addDisposable, and stream errors go to defaultObservableErrorHandler.
        addDisposable(repository.getInterests(new LoadDataRequest(profileDataApi.getMsisdn(), isRefresh()))
                .subscribe(this::handleResult, this::defaultObservableErrorHandler));
    }
}
