/*
 * Declares the remote contract that reports a super offer's success, returning a generic
 * DataEntityApiResponse instead of an offer entity.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.offers;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.ralrovik.mlk.storage.repository.loyalty.superOffer.SuperOfferSuccessRequest;

public interface SuperOffersSuccessRemoteService extends IRemoteService<DataEntityApiResponse, SuperOfferSuccessRequest> {
}
