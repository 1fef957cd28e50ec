/*
 * Loads the loyalty game banner for the current profile's msisdn through a no-cache base loader.
 * load() chooses a repository observable, subscribes handleResult to it and registers the
 * subscription with addDisposable. handleResult adapts each emitted Resource into the banner
 * entity and reports it through result(). Errors raised by the stream itself go to
 * defaultObservableErrorHandler instead.
 */
package ru.ralrovik.mlk.logic.loaders;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoaderNoCache;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.controllers.ControllerProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyHezzlGameBanner;
import ru.ralrovik.mlk.logic.entities.loyalty.adapters.EntityLoyaltyHezzlGameBannerAdapter;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.hezzlGame.IHezzlGameBannerPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.hezzlGame.HezzlGameBannerRepository;
import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class LoaderLoyaltyHezzlGameBanner extends BaseLoaderNoCache<EntityLoyaltyHezzlGameBanner> {

    private final HezzlGameBannerRepository repository;

    @Inject
    public LoaderLoyaltyHezzlGameBanner(HezzlGameBannerRepository repository) {
        super(new ControllerProfileApiImpl());

        this.repository = repository;
    }

    /**
     * NOT_MODIFIED emissions are dropped. An ERROR emission forwards its message together with
     * whatever data it carried, possibly null. A non-error emission whose data adapts to null
     * reports nothing.
     */
    private void handleResult(Resource<IHezzlGameBannerPersistenceEntity> result) {

        if (result.getStatus() == Resource.Status.NOT_MODIFIED) {
            return;
        }

        boolean hasError = result.getStatus() == Resource.Status.ERROR;
        String error = hasError ? result.getMessage() : null;

        EntityLoyaltyHezzlGameBanner entity = new EntityLoyaltyHezzlGameBannerAdapter().adapt(result.getData());

        if (entity != null || hasError) {
            result(entity, error, null);
        }
    }

    @Override
    protected void load() {

        // The repository call depends on whether a subscriber is attached: getHezzlGameBannerObs
        // with one, getHezzlGameBanner without. Both receive the msisdn and the refresh flag.
        Observable<Resource<IHezzlGameBannerPersistenceEntity>> objectObservable = getSubscriber() != null
            ? repository.getHezzlGameBannerObs(new LoadDataRequest(ControllerProfile.getMsisdn(), isRefresh()))
            : repository.getHezzlGameBanner(new LoadDataRequest(ControllerProfile.getMsisdn(), isRefresh()));

        addDisposable(objectObservable.subscribe(this::handleResult, this::defaultObservableErrorHandler));
    }
}
