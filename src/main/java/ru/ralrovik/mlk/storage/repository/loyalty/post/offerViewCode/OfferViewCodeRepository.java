/*
 * Declares the contract for requesting an offer's view code, returned as a stream of Resource
 * items that carry either the loaded entity or an error.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.post.offerViewCode;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.post.offerViewCode.IOfferViewCodePersistenceEntity;

public interface OfferViewCodeRepository {

    Observable<Resource<IOfferViewCodePersistenceEntity>> viewCode(OfferViewCodeRequest request);
}
