/*
 * Asks the "loyalty_offer_send_email" API to email an offer and returns the wrapped
 * DataEntityApiResponse. Unlike the accept, reject and copy-code services, it sends only a body.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.post.offerSendEmail;

import javax.inject.Inject;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOfferEmailParams;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerSendEmail.OfferSendEmailRequest;

public class OfferSendEmailRemoteServiceImpl implements OfferSendEmailRemoteService {

    @Inject
    public OfferSendEmailRemoteServiceImpl() {}

    @Override
    public DataResult<DataEntityApiResponse> load(OfferSendEmailRequest request) {
        // No path or query args are set here, so everything the endpoint receives comes from the
        // params body, declared as DataEntityLoyaltyOfferEmailParams.
        return Data.requestApi("loyalty_offer_send_email")
                .body(request.getParams(), DataEntityLoyaltyOfferEmailParams.class)
                .load();
    }
}
