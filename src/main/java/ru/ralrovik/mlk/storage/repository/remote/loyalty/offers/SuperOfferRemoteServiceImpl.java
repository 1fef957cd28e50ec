/*
 * Loads the loyalty super offer entity through the Data gateway under the "loyalty_super_offer"
 * API key.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.offers;

import javax.inject.Inject;

import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltySuperOffer;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.repository.loyalty.superOffer.SuperOfferRequest;

public class SuperOfferRemoteServiceImpl implements SuperOfferRemoteService {

    @Inject
    public SuperOfferRemoteServiceImpl() {
    }

    @Override
    public DataResult<DataEntityLoyaltySuperOffer> load(SuperOfferRequest super_offerRequest) {
        // super_offerRequest is never read, so every call issues the same request with no
        // arguments.
        return Data.requestApi("loyalty_super_offer")
                .load();
    }
}
