/*
 * Sends the super offer success call for one offer through the Data gateway and returns the
 * generic API response that load yields.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.offers;

import javax.inject.Inject;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.repository.loyalty.superOffer.SuperOfferSuccessRequest;

public class SuperOffersSuccessRemoteServiceImpl implements SuperOffersSuccessRemoteService {

    @Inject
    public SuperOffersSuccessRemoteServiceImpl() {}

    @Override
    public DataResult<DataEntityApiResponse> load(SuperOfferSuccessRequest request) {
        // The placeholder here is "{id}", not "{offerId}" as in the other offer services, and no
        // channel argument is sent.
        return Data.requestApi("loyalty_super_offer_success")
                .arg("{id}", request.getOfferId())
                .load();
    }
}
