/*
 * Declares the one call for loading banner data: it takes a BannerRequest and returns a stream of
 * Resource-wrapped persisted banner entities.
 */
package ru.ralrovik.mlk.storage.repository.banner;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.banner.IBannersPersistenceEntity;

public interface BannerRepository {
    Observable<Resource<IBannersPersistenceEntity>> load(BannerRequest request);
}
