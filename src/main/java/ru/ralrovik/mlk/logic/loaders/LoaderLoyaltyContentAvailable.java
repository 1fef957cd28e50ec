/*
 * Loads loyalty content-available data, but only after a config check. load() starts a
 * LoaderConfig, and if personal offers are enabled it sends a LoadDataRequest through one of two
 * repository streams. handleResult filters emissions by status, using the
 * ignoreCacheWhenRevalidate flag, then adapts the accepted ones to EntityLoyaltyContentAvailable.
 */
package ru.ralrovik.mlk.logic.loaders;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyContentAvailable;
import ru.ralrovik.mlk.logic.entities.loyalty.adapters.EntityLoyaltyContentAvailableAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.contentAvailable.IContentAvailablePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.contentAvailable.ContentAvailableRepository;

public class LoaderLoyaltyContentAvailable extends BaseLoader<EntityLoyaltyContentAvailable> {

    private final ContentAvailableRepository repository;
    /**
     * Set only by ignoreCacheWhenRevalidate() and never cleared, so once switched on the mode
     * lasts for the life of the loader.
     */
    private boolean ignoreCacheWhenRevalidate;

    @Inject
    public LoaderLoyaltyContentAvailable(ContentAvailableRepository repository) {
        super(new ProfileApiImpl());
        this.repository = repository;
    }

    /**
     * loadContent selects which non-final status also counts. With the flag unset, LOADING with
     * non-null data is accepted and NOT_MODIFIED is dropped. With the flag set, NOT_MODIFIED is
     * accepted and LOADING is dropped. Example with the flag unset: LOADING with cached data
     * followed by SUCCESS gives two result() calls.
     */
    private void handleResult(Resource<IContentAvailablePersistenceEntity> result) {
        Resource.Status status = result.getStatus();
        // Besides final results, either a not-modified result or cached data while loading is delivered
        boolean loadContent = ignoreCacheWhenRevalidate ?
                status == Resource.Status.NOT_MODIFIED :
                status == Resource.Status.LOADING && result.getData() != null;

        if ((loadContent || status == Resource.Status.SUCCESS || status == Resource.Status.ERROR)) {
            boolean isError = result.getStatus() == Resource.Status.ERROR;
            String errorMessage = isError ? result.getMessage() : null;
            EntityLoyaltyContentAvailable data = new EntityLoyaltyContentAvailableAdapter().adapt(result.getData());

            // Even for an accepted status, non-error data that adapts to null is not reported.
            if (data != null || isError) {
                result(data, errorMessage, null);
            }
        }
    }

    /**
     * Sets the flag read by handleResult. Call it before loading so that emissions are filtered in
     * this mode.
     */
    public LoaderLoyaltyContentAvailable ignoreCacheWhenRevalidate() {
        ignoreCacheWhenRevalidate = true;
        return this;
    }

    @Override
    protected void load() {
        // The config is checked first. If it is null or showLoyaltyPersonalOffers() is false, the
        // loader reports result(null, null) and the repository is never called.
        new LoaderConfig()
                .start(disposer, config -> {
                    if (config == null || !config.showLoyaltyPersonalOffers()) {
                        result(null, null);
                    } else {
                        LoadDataRequest request = new LoadDataRequest(ControllerProfile.getMsisdn(), isRefresh());
                        // Uses getContentAvailableObs when a subscriber is attached at load time,
                        // and getContentAvailable otherwise. Both streams feed the same
                        // handleResult.
                        Observable<Resource<IContentAvailablePersistenceEntity>> observable = getSubscriber() != null ?
                                repository.getContentAvailableObs(request) :
                                repository.getContentAvailable(request);

                        addDisposable(observable.subscribe(this::handleResult, this::defaultObservableErrorHandler));
                    }
                });
    }
}
