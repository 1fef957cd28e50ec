/*
 * Declares the remote-loading contract for detailed loyalty offers, taking a
 * PersonalOfferDetailedRequest whose offer id and channel the implementation reads.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.offerDetailed;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOfferDetailed;
import ru.ralrovik.mlk.storage.repository.loyalty.offerDetailed.PersonalOfferDetailedRequest;

public interface PersonalOfferDetailedRemoteService extends IRemoteService<DataEntityLoyaltyOfferDetailed, PersonalOfferDetailedRequest> {
}
