/*
 * Loads only the loyalty offers summary for the current subscriber number and publishes it as an
 * entity without an offers list. When personal offers are off in the app config, or the config is
 * absent, it publishes an empty message and makes no request. Otherwise it subscribes to the
 * summary repository, and handleResult maps each resource: data from a success or loading state
 * becomes a result, an error passes on its message, and anything else is ignored.
 */
package ru.ralrovik.mlk.logic.loaders;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoaderNoCache;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.controllers.ControllerProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyOffersSummary;
import ru.ralrovik.mlk.logic.entities.loyalty.adapters.EntityLoyaltyOffersSummaryAdapter;
import ru.ralrovik.mlk.storage.data.adapters.DataApp;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAppConfig;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.summary.IOffersSummaryPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.summary.OffersSummaryRepository;
import ru.ralrovik.mlk.storage.repository.loyalty.summary.OffersSummaryRequest;

public class LoaderLoyaltyOffersSummary extends BaseLoaderNoCache<EntityLoyaltyOffersSummary> {

    private final static String ERROR_EMPTY = "";
    private final OffersSummaryRepository repository;

    @Inject
    public LoaderLoyaltyOffersSummary(OffersSummaryRepository repository) {
        super(new ControllerProfileApiImpl());
        this.repository = repository;
    }

    @Override
    protected void load() {
        DataEntityAppConfig appConfig = DataApp.appConfigLoad();
        boolean showPersonalOffers = appConfig != null && appConfig.showPersonalOffers();
        boolean isUnifiedApp = appConfig != null && appConfig.showSuperOffer();

        // Checked before any request; the return keeps load() from also subscribing.
        if (!showPersonalOffers) {
            result(ERROR_EMPTY, null);
            return;
        }

        // This request takes only the number and refresh state, without the personal offers flag
        // that LoaderLoyaltyOffers sends; the Obs variant is chosen when a subscriber is attached.
        Observable<Resource<IOffersSummaryPersistenceEntity>> observable = getSubscriber() != null ?
                repository.getOffersSummaryObs(new OffersSummaryRequest(ControllerProfile.getMsisdn(), isRefresh())) :
                repository.getOffersSummary(new OffersSummaryRequest(ControllerProfile.getMsisdn(), isRefresh()));
        addDisposable(observable.subscribe(resource -> handleResult(resource, isUnifiedApp), this::defaultObservableErrorHandler));
    }

    private void handleResult(Resource<IOffersSummaryPersistenceEntity> resource, boolean isUnifiedApp) {
        Resource.Status status = resource.getStatus();
        // Loading emissions that already carry data are published too, so one load may give more
        // than one result; a success or loading resource with null data is skipped.
        if ((status == Resource.Status.SUCCESS || status == Resource.Status.LOADING) && resource.getData() != null) {
            result(new EntityLoyaltyOffersSummaryAdapter().adapt(resource.getData(), isUnifiedApp));
        } else if (status == Resource.Status.ERROR) {
            // Data in an error resource is not adapted; only the message is passed on.
            result(resource.getMessage(), null);
        }
    }
}
