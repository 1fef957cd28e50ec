/*
 * Loads a loyalty offer survey with the same call shape as the offer details service, differing
 * only in the "loyalty_offer_survey" API key and result type.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.offerSurvey;

import javax.inject.Inject;

import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOfferSurvey;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.repository.loyalty.offerSurvey.OfferSurveyRequest;

public class OfferSurveyRemoteServiceImpl implements OfferSurveyRemoteService {

    @Inject
    public OfferSurveyRemoteServiceImpl() {}

    @Override
    public DataResult<DataEntityLoyaltyOfferSurvey> load(OfferSurveyRequest request) {
        // The offer id goes into the "{offerId}" placeholder, and the channel is sent as the named
        // "channel" argument through argNonNull.
        return Data.requestApi("loyalty_offer_survey")
                .arg("{offerId}", request.getOfferId())
                .argNonNull("channel", request.getChannel())
                .load();
    }
}
