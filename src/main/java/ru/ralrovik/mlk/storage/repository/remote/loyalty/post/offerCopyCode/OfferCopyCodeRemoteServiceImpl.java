/*
 * Copies an offer's promo code by calling the "loyalty_promocode_copy" API with the request's
 * offer id and channel. The call sends no body, and the generic DataEntityApiResponse comes back
 * wrapped in a DataResult.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.post.offerCopyCode;

import javax.inject.Inject;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerCopyCode.OfferCopyCodeRequest;

public class OfferCopyCodeRemoteServiceImpl implements OfferCopyCodeRemoteService {

    @Inject
    public OfferCopyCodeRemoteServiceImpl() {}

    @Override
    public DataResult<DataEntityApiResponse> load(OfferCopyCodeRequest request) {
        return Data.requestApi("loyalty_promocode_copy")
                .arg("{offerId}", request.getOfferId())
                .argNonNull("channel", request.getChannel())
                .load();
    }
}
