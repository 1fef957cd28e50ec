/*
 * Loads the loyalty super offer for the current subscriber and publishes it as an
 * EntityLoyaltySuperOffer. load() builds a SuperOfferRequest from the profile msisdn and the
 * refresh flag, then subscribes to the repository stream. handleResult converts each successful,
 * non-empty resource through an adapter that is also given the stories data API, and reports
 * errors as a message.
 */
package ru.ralrovik.mlk.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.stories.api.FeatureStoriesDataApi;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltySuperOffer;
import ru.ralrovik.mlk.logic.entities.loyalty.adapters.EntityLoyaltySuperOfferAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.superOffer.ISuperOfferPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.superOffer.SuperOfferRepository;
import ru.ralrovik.mlk.storage.repository.loyalty.superOffer.SuperOfferRequest;

public class LoaderLoyaltySuperOffer extends BaseLoader<EntityLoyaltySuperOffer> {

    private final SuperOfferRepository repository;
    private final FeatureStoriesDataApi storiesDataApi;

    @Inject
    public LoaderLoyaltySuperOffer(SuperOfferRepository repository,
                                   FeatureStoriesDataApi storiesDataApi) {
        // The base loader gets its own new ProfileApiImpl; the constructor receives no profile
        // API.
        super(new ProfileApiImpl());

        this.repository = repository;
        this.storiesDataApi = storiesDataApi;
    }

    private void handleResult(Resource<ISuperOfferPersistenceEntity> result) {

        Resource.Status status = result.getStatus();
        // If the status is SUCCESS but the data is null, or the status is neither SUCCESS nor
        // ERROR, nothing is published for that emission.
        if (status == Resource.Status.SUCCESS && result.getData() != null) {
            result(new EntityLoyaltySuperOfferAdapter(storiesDataApi).adapt(result.getData()));
        } else if (status == Resource.Status.ERROR) {
            result(result.getMessage(), null);
        }
    }

    @Override
    protected void load() {

        // The subscription is registered through addDisposable so the base loader can dispose of
        // it. Stream errors go to the default handler, not to handleResult.
        addDisposable(repository.getSuperOffer(new SuperOfferRequest(ControllerProfile.getMsisdn(), isRefresh()))
                .subscribe(this::handleResult, this::defaultObservableErrorHandler));
    }
}
