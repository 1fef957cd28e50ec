/*
 * Declares the remote-loading contract for the loyalty super offer, taking a SuperOfferRequest as
 * its request type.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.offers;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltySuperOffer;
import ru.ralrovik.mlk.storage.repository.loyalty.superOffer.SuperOfferRequest;

public interface SuperOfferRemoteService extends IRemoteService<DataEntityLoyaltySuperOffer, SuperOfferRequest> {
}
