/*
 * Declares the single read for a detailed personal offer: one request goes in, and an Observable
 * of Resource-wrapped detailed offer entities comes out.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.offerDetailed;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.offerDetailed.IPersonalOfferDetailedPersistenceEntity;

public interface PersonalOfferDetailedRepository {

    Observable<Resource<IPersonalOfferDetailedPersistenceEntity>> getOfferDetailed(PersonalOfferDetailedRequest request);
}
