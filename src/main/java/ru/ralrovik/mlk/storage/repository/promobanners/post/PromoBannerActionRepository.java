/*
 * Declares one call that posts an action on a promo banner and reports the outcome as a Resource
 * with no payload.
 */
package ru.ralrovik.mlk.storage.repository.promobanners.post;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.common.Resource;

public interface PromoBannerActionRepository {

    Observable<Resource<Void>> promoBannerAction(PromoBannerActionRequest request);
}
