/*
 * Defines the contract for accepting a loyalty offer: an OfferAcceptRequest goes in and a
 * DataEntityLoyaltyOfferAcceptResult comes back, typed through IRemoteService's
 * result-then-request parameters.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.post.offerAccept;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOfferAcceptResult;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerAccept.OfferAcceptRequest;

public interface OfferAcceptRemoteService extends IRemoteService<DataEntityLoyaltyOfferAcceptResult, OfferAcceptRequest> {}
