/*
 * Loads the super offer after a success and publishes it through the adapter's success variant.
 * load() sends the repository two requests for the same msisdn: a super offer request and a
 * success request with its boolean flag set to true. On a successful, non-empty result,
 * handleResult pauses, refreshes the content-available loader, and publishes the adapted offer
 * only from that refresh callback.
 */
package ru.ralrovik.mlk.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.common.Resource;
import ru.zenbeno.async.threading.ThreadHelper;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltySuperOffer;
import ru.ralrovik.mlk.logic.entities.loyalty.adapters.EntityLoyaltySuperOfferAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.superOffer.ISuperOfferPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.superOffer.SuperOfferRequest;
import ru.ralrovik.mlk.storage.repository.loyalty.superOffer.SuperOfferSuccessRepository;
import ru.ralrovik.mlk.storage.repository.loyalty.superOffer.SuperOfferSuccessRequest;

public class LoaderLoyaltySuperOfferSuccess extends BaseLoader<EntityLoyaltySuperOffer> {

    private final SuperOfferSuccessRepository repository;
    private final LoaderLoyaltyContentAvailable loaderContentAvailable;

    @Inject
    public LoaderLoyaltySuperOfferSuccess(SuperOfferSuccessRepository repository,
                                          LoaderLoyaltyContentAvailable loaderContentAvailable) {
        super(new ProfileApiImpl());

        this.repository = repository;
        this.loaderContentAvailable = loaderContentAvailable;
    }

    private void handleResult(Resource<ISuperOfferPersistenceEntity> result) {

        Resource.Status status = result.getStatus();
        if (status == Resource.Status.SUCCESS && result.getData() != null) {

            // The 2000 ms pause from ThreadHelper.sleep runs on the thread that delivers the
            // resource, before the refresh starts.
            ThreadHelper.sleep(2000);

            // The refresh is tied to this loader's disposer. The callback ignores the available
            // value and publishes the offer whatever that value is. This adapter is built without
            // the stories API.
            loaderContentAvailable.refresh(disposer, available -> result(new EntityLoyaltySuperOfferAdapter().adaptForSuccess(result.getData())));
        } else if (status == Resource.Status.ERROR) {
            result(result.getMessage(), null);
        }
    }

    @Override
    protected void load() {

        // Unlike LoaderLoyaltySuperOffer, this request carries no refresh flag and is marked with
        // setAllowExpiredData.
        SuperOfferRequest request = new SuperOfferRequest(ControllerProfile.getMsisdn()).setAllowExpiredData();
        SuperOfferSuccessRequest request1 = new SuperOfferSuccessRequest(ControllerProfile.getMsisdn(), true);

        addDisposable(repository.superOfferSuccess(request, request1)
                .subscribe(this::handleResult, this::defaultObservableErrorHandler));
    }
}
