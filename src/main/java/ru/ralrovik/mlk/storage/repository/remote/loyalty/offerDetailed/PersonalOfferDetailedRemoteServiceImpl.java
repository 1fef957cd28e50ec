/*
 * Fetches one detailed loyalty offer by putting the request's offer id and channel on the
 * "loyalty_offer_details" call and loading it through the Data gateway.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.offerDetailed;

import javax.inject.Inject;

import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOfferDetailed;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.repository.loyalty.offerDetailed.PersonalOfferDetailedRequest;

public class PersonalOfferDetailedRemoteServiceImpl implements PersonalOfferDetailedRemoteService {

    @Inject
    public PersonalOfferDetailedRemoteServiceImpl() {}

    @Override
    public DataResult<DataEntityLoyaltyOfferDetailed> load(PersonalOfferDetailedRequest request) {
        // The offer id fills the "{offerId}" placeholder, while the channel is passed as a named
        // "channel" argument through argNonNull, unlike the id.
        return Data.requestApi("loyalty_offer_details")
                .arg("{offerId}", request.getOfferId())
                .argNonNull("channel", request.getChannel())
                .load();
    }
}
