/*
 * Declares the remote-service contract that loads a DataEntityLoyaltyOfferPromocode for an
 * OfferViewCodeRequest by fixing both IRemoteService type parameters.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.post.offerViewCode;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOfferPromocode;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerViewCode.OfferViewCodeRequest;

public interface OfferViewCodeRemoteService extends IRemoteService<DataEntityLoyaltyOfferPromocode, OfferViewCodeRequest> {
}
