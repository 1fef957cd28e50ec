/*
 * Declares how callers get partner offers as a stream of Resource wrappers for a LoadDataRequest.
 * They can take a plain load, or a load that keeps following stored updates.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.partnerOffers;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerOffers.IPartnerOffersPersistenceEntity;

public interface PartnerOffersRepository {

    Observable<Resource<IPartnerOffersPersistenceEntity>> getPartnerOffers(LoadDataRequest request);

    Observable<Resource<IPartnerOffersPersistenceEntity>> getPartnerOffersObs(LoadDataRequest request);
}
