/*
 * Declares the read side for promo banners: a one-off load, and a load that keeps following stored
 * changes. Both hand back Resource-wrapped observables keyed by a PromoBannersRequest.
 */
package ru.ralrovik.mlk.storage.repository.promobanners;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.promobanners.IPromoBannersPersistenceEntity;

public interface PromoBannersRepository {

    Observable<Resource<IPromoBannersPersistenceEntity>> getPromoBanners(PromoBannersRequest promoBannersRequest);

    Observable<Resource<IPromoBannersPersistenceEntity>> getPromoBannersObs(PromoBannersRequest promoBannersRequest);
}
