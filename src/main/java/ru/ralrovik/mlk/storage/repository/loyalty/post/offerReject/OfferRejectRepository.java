/*
 * Declares one call that rejects an offer and reports its outcome as an observable stream of Void
 * resources.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.post.offerReject;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.common.Resource;

public interface OfferRejectRepository {

	Observable<Resource<Void>> rejectOffer(OfferRejectRequest request);

}
