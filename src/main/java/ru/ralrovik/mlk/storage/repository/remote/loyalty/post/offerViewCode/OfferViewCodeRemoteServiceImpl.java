/*
 * Implements the offer-view-code contract by turning one OfferViewCodeRequest into a single
 * Data.requestApi call on the loyalty_promocode_view key and returning its DataResult.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.post.offerViewCode;

import javax.inject.Inject;

import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOfferPromocode;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerViewCode.OfferViewCodeRequest;

public class OfferViewCodeRemoteServiceImpl implements OfferViewCodeRemoteService {

    @Inject
    public OfferViewCodeRemoteServiceImpl() {
    }

    @Override
    public DataResult<DataEntityLoyaltyOfferPromocode> load(OfferViewCodeRequest request) {
        // The offer id is bound with arg under a braced key, while channel and promoactionId go
        // through argNonNull; request itself must not be null, since its getters are called
        // directly.
        return Data.requestApi("loyalty_promocode_view")
                .arg("{offerId}", request.getOfferId())
                .argNonNull("channel", request.getChannel())
                .argNonNull("promoactionId", request.getPromoactionId())
                .load();
    }
}
