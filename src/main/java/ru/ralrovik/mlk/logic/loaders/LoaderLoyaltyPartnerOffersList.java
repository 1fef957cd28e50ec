/*
 * Loads partner offers for the current profile and publishes them via result, with an option to
 * mark them as promo. The repository call used depends on whether the loader has a subscriber when
 * load runs. The isPromo flag set through setPromo is passed to the adapter with every emission.
 */
package ru.ralrovik.mlk.logic.loaders;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyPartnerOffers;
import ru.ralrovik.mlk.logic.entities.loyalty.adapters.EntityLoyaltyPartnerOffersAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerOffers.IPartnerOffersPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.partnerOffers.PartnerOffersRepository;

public class LoaderLoyaltyPartnerOffersList extends BaseLoader<EntityLoyaltyPartnerOffers> {

    /**
     * Starts false. setPromo turns it on and nothing in this class turns it off, so it stays on
     * for later loads of the same instance.
     */
    private boolean isPromo = false;
    private final PartnerOffersRepository repository;

    @Inject
    public LoaderLoyaltyPartnerOffersList(PartnerOffersRepository repository) {
        super(new ProfileApiImpl());
        this.repository = repository;
    }

    public LoaderLoyaltyPartnerOffersList setPromo() {
        isPromo = true;
        return this;
    }

    @Override
    protected void load() {
        // With a subscriber present, getPartnerOffersObs is used, otherwise getPartnerOffers. Both
        // receive an equivalent request built from the profile value and the refresh flag.
        Observable<Resource<IPartnerOffersPersistenceEntity>> observable = getSubscriber() != null ?
                repository.getPartnerOffersObs(new LoadDataRequest(ControllerProfile.getMsisdn(), isRefresh())) :
                repository.getPartnerOffers(new LoadDataRequest(ControllerProfile.getMsisdn(), isRefresh()));

        addDisposable(observable.subscribe(resource -> handleResult(resource), e -> defaultObservableErrorHandler(e)));
    }

    private void handleResult(Resource<IPartnerOffersPersistenceEntity> resource) {
        // NOT_MODIFIED publishes nothing, so the last published offers are not replaced.
        if (resource.getStatus() == Resource.Status.NOT_MODIFIED) {
            return;
        }
        boolean isError = resource.getStatus() == Resource.Status.ERROR;
        String message = isError ? resource.getMessage() : null;
        // The flag is read each time an emission is handled, not captured when load starts.
        EntityLoyaltyPartnerOffers offers = new EntityLoyaltyPartnerOffersAdapter().adapt(resource.getData(), isPromo);

        // An ERROR is published even when offers is null, and a non-error emission that adapts to
        // null is dropped. The error code is always null here.
        if (offers != null || isError) {
            result(offers, message, null);
        }
    }

}
