/*
 * Accepts a loyalty offer by building one fluent request to the "loyalty_offer_accept" API from
 * the request's offer id, price id, channel and body. It returns the DataResult that load()
 * yields.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.post.offerAccept;

import javax.inject.Inject;

import ru.quararo.tariffs.storage.data.entities.DataEntityTariffCurrentChangeParameters;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOfferAcceptResult;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerAccept.OfferAcceptRequest;

public class OfferAcceptRemoteServiceImpl implements OfferAcceptRemoteService {

    /**
     * The constructor takes no arguments and the class holds no fields, so Dagger can build it
     * through OfferAcceptRemoteServiceImpl_Factory with nothing to wire.
     */
    @Inject
    public OfferAcceptRemoteServiceImpl() {}


    @Override
    public DataResult<DataEntityLoyaltyOfferAcceptResult> load(OfferAcceptRequest request) {
        return Data.requestApi("loyalty_offer_accept")
                .arg("{id}", request.getOfferId())
                .argNonNull("priceId", request.getPriceId())
                .argNonNull("channel", request.getChannel())
                .body(request.getBody(), DataEntityTariffCurrentChangeParameters.class)
                .load();
    }
}
