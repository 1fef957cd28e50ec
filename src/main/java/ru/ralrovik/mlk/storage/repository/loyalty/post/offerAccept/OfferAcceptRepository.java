/*
 * Declares how an offer is accepted. A caller passes an OfferAcceptRequest and gets back an
 * Observable that emits the accept result entity wrapped in Resource items.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.post.offerAccept;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.post.offerAccept.IOfferAcceptPersistenceEntity;

public interface OfferAcceptRepository {

    Observable<Resource<IOfferAcceptPersistenceEntity>> acceptOffer(OfferAcceptRequest request);

}
