/*
 * Defines the contract for emailing an offer: an OfferSendEmailRequest goes in and a generic
 * DataEntityApiResponse comes back via IRemoteService.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.post.offerSendEmail;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerSendEmail.OfferSendEmailRequest;

public interface OfferSendEmailRemoteService extends IRemoteService<DataEntityApiResponse, OfferSendEmailRequest> {}
