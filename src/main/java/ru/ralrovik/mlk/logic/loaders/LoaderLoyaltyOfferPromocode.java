/*
 * Requests the promo code for an offer and reports it as EntityLoyaltyOfferPromocode. setOffer
 * supplies the EntityLoyaltyOfferDetailed, and load() reads its id, channel and promoaction id
 * into an OfferViewCodeRequest for repository.viewCode. handleResult adapts each non-LOADING
 * emission and reports it together with the message and error code.
 */
package ru.ralrovik.mlk.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyOfferDetailed;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyOfferPromocode;
import ru.ralrovik.mlk.logic.entities.loyalty.adapters.EntityLoyaltyOfferViewCodeAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.post.offerViewCode.IOfferViewCodePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerViewCode.OfferViewCodeRepository;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerViewCode.OfferViewCodeRequest;

public class LoaderLoyaltyOfferPromocode extends BaseLoader<EntityLoyaltyOfferPromocode> {

    private final OfferViewCodeRepository repository;
    /**
     * load() dereferences this field, so setOffer must run before loading.
     */
    private EntityLoyaltyOfferDetailed offer;

    @Inject
    public LoaderLoyaltyOfferPromocode(OfferViewCodeRepository repository) {
        super(new ProfileApiImpl());
        this.repository = repository;
    }

    /**
     * Only LOADING is skipped. Every other emission calls result() with the adapted code, the
     * message and the error code, even when the adapted data is null.
     */
    private void handleResult(Resource<IOfferViewCodePersistenceEntity> result) {
        if (result.getStatus() == Resource.Status.LOADING) {
            return;
        }
        EntityLoyaltyOfferPromocode promocode = new EntityLoyaltyOfferViewCodeAdapter().adapt(result.getData());
        result(promocode, result.getMessage(), result.getErrorCode());
    }


    @Override
    protected void load() {
        // The request takes only the value from ControllerProfile.getMsisdn() and no refresh flag,
        // plus three fields copied from the current offer.
        OfferViewCodeRequest request = new OfferViewCodeRequest(ControllerProfile.getMsisdn())
                .setOfferId(offer.getId())
                .setChannel(offer.getChannel())
                .setPromoactionId(offer.getPromoactionId());

        addDisposable(repository.viewCode(request)
                .subscribe(this::handleResult, this::defaultObservableErrorHandler));
    }

    /**
     * Fluent setter for the offer read by load(). Calling it again before the next load switches
     * which offer is requested.
     */
    public LoaderLoyaltyOfferPromocode setOffer(EntityLoyaltyOfferDetailed offer) {
        this.offer = offer;
        return this;
    }

}
