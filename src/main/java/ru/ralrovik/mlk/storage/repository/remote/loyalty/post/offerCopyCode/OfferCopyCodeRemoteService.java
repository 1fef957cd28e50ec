/*
 * Defines the contract for copying an offer's promo code: an OfferCopyCodeRequest goes in and a
 * generic DataEntityApiResponse comes back through IRemoteService.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.post.offerCopyCode;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerCopyCode.OfferCopyCodeRequest;

public interface OfferCopyCodeRemoteService extends IRemoteService<DataEntityApiResponse, OfferCopyCodeRequest> {}
