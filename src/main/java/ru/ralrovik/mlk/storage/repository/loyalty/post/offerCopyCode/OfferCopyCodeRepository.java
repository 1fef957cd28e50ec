/*
 * Declares copyCode. It takes an OfferCopyCodeRequest and reports the outcome as Resource items
 * that carry no data.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.post.offerCopyCode;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.common.Resource;

public interface OfferCopyCodeRepository {

    Observable<Resource<Void>> copyCode(OfferCopyCodeRequest request);

}
