/*
 * Declares the read of the super offer, delivered as a stream of Resource items that hold the
 * persistence entity or an error.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.superOffer;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.superOffer.ISuperOfferPersistenceEntity;

public interface SuperOfferRepository {

    Observable<Resource<ISuperOfferPersistenceEntity>> getSuperOffer(SuperOfferRequest request);
}
