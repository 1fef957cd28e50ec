/*
 * Loads detailed information for one personal offer chosen through setOffer. load() builds a
 * PersonalOfferDetailedRequest from ControllerProfile.getMsisdn(), offerId and channel, and
 * subscribes to getOfferDetailed. handleResult adapts each emission with the injected adapter and
 * forwards the error code, which isWrongOffer() later compares against a fixed code.
 */
package ru.ralrovik.mlk.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyOfferDetailed;
import ru.ralrovik.mlk.logic.entities.loyalty.adapters.EntityLoyaltyOfferDetailedAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.offerDetailed.IPersonalOfferDetailedPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.offerDetailed.PersonalOfferDetailedRepository;
import ru.ralrovik.mlk.storage.repository.loyalty.offerDetailed.PersonalOfferDetailedRequest;

public class LoaderLoyaltyOfferInfo extends BaseLoader<EntityLoyaltyOfferDetailed> {

    private final PersonalOfferDetailedRepository repository;
    /**
     * The adapter is injected and reused for every emission, rather than created per call.
     */
    private final EntityLoyaltyOfferDetailedAdapter adapter;
    /**
     * offerId and channel stay null until setOffer is called, and load() passes them to the
     * request as they are.
     */
    private String offerId;
    private String channel;

    @Inject
    public LoaderLoyaltyOfferInfo(PersonalOfferDetailedRepository repository, EntityLoyaltyOfferDetailedAdapter adapter) {
        super(new ProfileApiImpl());
        this.repository = repository;
        this.adapter = adapter;
    }

    /**
     * No status is filtered out, so LOADING emissions with adaptable data are reported too. Unlike
     * the cashback loaders, the Resource error code is forwarded as the third argument, and this
     * is the only place in the class that supplies one.
     */
    private void handleResult(Resource<IPersonalOfferDetailedPersistenceEntity> result) {
        boolean isError = result.getStatus() == Resource.Status.ERROR;
        String errorMessage = isError ? result.getMessage() : null;
        EntityLoyaltyOfferDetailed offer = adapter.adapt(result.getData());

        if (offer != null || isError) {
            result(offer, errorMessage, result.getErrorCode());
        }
    }

    /**
     * True only when getErrorCode() equals the literal "error.00". A null code yields false
     * because equals is called on the literal.
     */
    public boolean isWrongOffer() {
        return "error.00".equals(getErrorCode());
    }

    @Override
    protected void load() {
        // Refresh is always false here rather than isRefresh(), so a refresh of this loader does
        // not reach the request.
        PersonalOfferDetailedRequest request = new PersonalOfferDetailedRequest(ControllerProfile.getMsisdn(), false)
                .setOfferId(offerId)
                .setChannel(channel);

        addDisposable(repository.getOfferDetailed(request)
                .subscribe(this::handleResult, this::defaultObservableErrorHandler));
    }

    /**
     * Fluent setter. Call it before load() so that the request carries the chosen offer and
     * channel.
     */
    public LoaderLoyaltyOfferInfo setOffer(String offerId, String channel) {
        this.offerId = offerId;
        this.channel = channel;
        return this;
    }

}
