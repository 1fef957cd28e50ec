/*
 * Loads the survey for an offer and reports it as EntityLoyaltyOfferSurvey. setOffer and
 * setCommentOptionName configure the loader. load() builds an OfferSurveyRequest from
 * ControllerProfile.getMsisdn(), isRefresh(), and the offer's id and channel. handleResult adapts
 * each non-LOADING emission, using commentOptionName, and reports it with the message and error
 * code.
 */
package ru.ralrovik.mlk.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyOfferDetailed;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyOfferSurvey;
import ru.ralrovik.mlk.logic.entities.loyalty.adapters.EntityLoyaltyOfferSurveyAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.offerSurvey.IOfferSurveyPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.offerSurvey.OfferSurveyRepository;
import ru.ralrovik.mlk.storage.repository.loyalty.offerSurvey.OfferSurveyRequest;

public class LoaderLoyaltyOfferSurvey extends BaseLoader<EntityLoyaltyOfferSurvey> {

    private final OfferSurveyRepository repository;
    /**
     * Must be set through setOffer before load(), because load() reads its id and channel.
     */
    private EntityLoyaltyOfferDetailed offer;
    /**
     * Passed to the survey adapter with every emission, so changing it affects only emissions
     * adapted after the change.
     */
    private String commentOptionName;

    @Inject
    public LoaderLoyaltyOfferSurvey(OfferSurveyRepository repository) {
        super(new ProfileApiImpl());
        this.repository = repository;
    }

    /**
     * LOADING is ignored. Every other status is reported with the adapted survey, which may be
     * null, the Resource message and the error code.
     */
    private void handleResult(Resource<IOfferSurveyPersistenceEntity> result) {
        if (result.getStatus() == Resource.Status.LOADING) {
            return;
        }
        EntityLoyaltyOfferSurvey survey = new EntityLoyaltyOfferSurveyAdapter().adapt(result.getData(), commentOptionName);
        result(survey, result.getMessage(), result.getErrorCode());
    }

    @Override
    protected void load() {
        // Unlike the promo code request, this one carries isRefresh(), so refreshing the loader
        // reaches the repository.
        OfferSurveyRequest request = new OfferSurveyRequest(ControllerProfile.getMsisdn(), isRefresh())
                .setOfferId(offer.getId())
                .setChannel(offer.getChannel());
        addDisposable(repository.getOfferSurvey(request)
                .subscribe(this::handleResult, this::defaultObservableErrorHandler));
    }

    /**
     * Fluent setter for the name handed to the adapter. It is read when results arrive, not when
     * load() runs.
     */
    public LoaderLoyaltyOfferSurvey setCommentOptionName(String commentOptionName) {
        this.commentOptionName = commentOptionName;
        return this;
    }

    /**
     * Fluent setter for the offer that supplies the id and channel to the next load().
     */
    public LoaderLoyaltyOfferSurvey setOffer(EntityLoyaltyOfferDetailed offer) {
        this.offer = offer;
        return this;
    }
}
