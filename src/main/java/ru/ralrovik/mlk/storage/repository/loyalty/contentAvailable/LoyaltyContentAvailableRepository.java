/*
 * Declares two reads of content availability for a LoyaltyContentAvailableRequest. Each returns a
 * stream of Resource values wrapping the content-available entity.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.contentAvailable;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.contentAvailable.ILoyaltyContentAvailablePersistenceEntity;

public interface LoyaltyContentAvailableRepository {

	Observable<Resource<ILoyaltyContentAvailablePersistenceEntity>> getContentAvailable(LoyaltyContentAvailableRequest request);

	Observable<Resource<ILoyaltyContentAvailablePersistenceEntity>> getContentAvailableObs(LoyaltyContentAvailableRequest request);
}
