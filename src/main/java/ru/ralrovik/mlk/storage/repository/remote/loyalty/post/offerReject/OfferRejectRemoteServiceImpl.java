/*
 * Rejects a loyalty offer by sending the request's offer id and channel to the
 * "loyalty_offer_reject" API, and returns the wrapped DataEntityApiResponse.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.post.offerReject;

import javax.inject.Inject;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerReject.OfferRejectRequest;

public class OfferRejectRemoteServiceImpl implements OfferRejectRemoteService {

    @Inject
    public OfferRejectRemoteServiceImpl() {}

    @Override
    public DataResult<DataEntityApiResponse> load(OfferRejectRequest request) {
        // This chain matches the copy-code service arg for arg, and only the API name differs. It
        // sets no body.
        return Data.requestApi("loyalty_offer_reject")
                .arg("{offerId}", request.getOfferId())
                .argNonNull("channel", request.getChannel())
                .load();
    }
}
