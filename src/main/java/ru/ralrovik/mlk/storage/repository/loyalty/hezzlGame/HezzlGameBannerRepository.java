/*
 * Declares two ways to get the game banner persistence entity as an Observable of Resource, both
 * driven by a LoadDataRequest, so callers can choose a one-off load or the combined stream.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.hezzlGame;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.hezzlGame.IHezzlGameBannerPersistenceEntity;
import ru.quararo.components.storage.repository.base.LoadDataRequest;

public interface HezzlGameBannerRepository {
    Observable<Resource<IHezzlGameBannerPersistenceEntity>> getHezzlGameBanner(LoadDataRequest request);
    Observable<Resource<IHezzlGameBannerPersistenceEntity>> getHezzlGameBannerObs(LoadDataRequest request);
}
