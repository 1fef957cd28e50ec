/*
 * Loads the loyalty offers summary together with the available offers for the current subscriber
 * number. load() reads two app config flags, builds two requests from the profile number and the
 * refresh state, picks a repository call depending on whether a subscriber is attached, and sends
 * each emitted resource to handleResult. handleResult adapts each emission into a summary with
 * offers and publishes it only when it produced a summary or the resource is an error.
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
import ru.ralrovik.mlk.storage.repository.loyalty.OffersResult;
import ru.ralrovik.mlk.storage.repository.loyalty.offersAvailable.OffersAvailableRepository;
import ru.ralrovik.mlk.storage.repository.loyalty.summary.OffersSummaryRequest;
import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class LoaderLoyaltyOffers extends BaseLoaderNoCache<EntityLoyaltyOffersSummary> {

    private final OffersAvailableRepository repository;

    @Inject
    public LoaderLoyaltyOffers(OffersAvailableRepository repository) {
        super(new ControllerProfileApiImpl());
        this.repository = repository;
    }

    @Override
    protected void load() {
        DataEntityAppConfig appConfig = DataApp.appConfigLoad();
        // A missing config turns both flags off rather than failing.
        boolean showPersonalOffers = appConfig != null && appConfig.showPersonalOffers();
        // Passed on as isUnifiedApp, which gates the super offer flag in the adapter.
        boolean showSuperOffer = appConfig != null && appConfig.showSuperOffer();

        // Only the summary request carries showPersonalOffers; unlike LoaderLoyaltyOffersSummary,
        // this loader still makes the request when it is false.
        OffersSummaryRequest offersSummaryRequest = new OffersSummaryRequest(ControllerProfile.getMsisdn(), isRefresh(), showPersonalOffers);

        LoadDataRequest loadDataRequest = new LoadDataRequest(ControllerProfile.getMsisdn(), isRefresh());

        // With a subscriber attached the Obs variant is used, otherwise the plain one.
        Observable<Resource<OffersResult>> observable = getSubscriber() != null ?
                repository.getAvailableOffersObs(offersSummaryRequest, loadDataRequest) :
                repository.getAvailableOffers(offersSummaryRequest, loadDataRequest);
        // Registered with addDisposable; stream errors go to the default handler, not to
        // handleResult.
        addDisposable(observable.subscribe(resource -> handleResult(resource, showSuperOffer), this::defaultObservableErrorHandler));
    }

    private void handleResult(Resource<OffersResult> resource, boolean isUnifiedApp) {
        // An error resource may still carry data; its message is sent together with whatever
        // summary that data yields.
        boolean isError = resource.getStatus() == Resource.Status.ERROR;
        String errorMessage = isError ? resource.getMessage() : null;

        EntityLoyaltyOffersSummary result = new EntityLoyaltyOffersSummaryAdapter().adaptForLoyalty(resource.getData(), isUnifiedApp);
        // Non-error emissions without a summary, such as a loading state with no data yet, are
        // dropped; an error is always published, with a null summary if no data came with it.
        if (result != null || isError)
            result(result, errorMessage, null);
    }
}
