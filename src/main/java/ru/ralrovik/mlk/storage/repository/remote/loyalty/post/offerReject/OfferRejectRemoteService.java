/*
 * Defines the contract for rejecting an offer: an OfferRejectRequest goes in and a generic
 * DataEntityApiResponse comes back through IRemoteService.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.post.offerReject;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerReject.OfferRejectRequest;

public interface OfferRejectRemoteService extends IRemoteService<DataEntityApiResponse, OfferRejectRequest> {}
