/*
 * Defines how promo banners are read for a PromoBannersRequest: either a single load wrapped in
 * Resource, or a stream that also delivers later stored changes.
 */
package ru.quararo.promobanner.storage.repository.repositories;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.promobanner.storage.repository.db.entities.IPromoBannersPersistenceEntity;

public interface PromoBannersRepository {

    @NonNull
    Observable<Resource<IPromoBannersPersistenceEntity>> getPromoBanners(@NonNull PromoBannersRequest request);

    @NonNull
    Observable<Resource<IPromoBannersPersistenceEntity>> getPromoBannersObs(@NonNull PromoBannersRequest request);
}
