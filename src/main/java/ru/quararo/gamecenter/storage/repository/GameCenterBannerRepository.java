/*
 * Contract for loading the game center banner as an observable stream of Resource wrappers.
 */
package ru.quararo.gamecenter.storage.repository;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.gamecenter.storage.repository.db.entities.IGameCenterBannerPersistenceEntity;

/**
 * Интерфейс репозитория для получения баннера игрового центра
 */
public interface GameCenterBannerRepository {
    /**
     * Takes a plain LoadDataRequest, with no game or partner id, unlike the link repository.
     */
    Observable<Resource<IGameCenterBannerPersistenceEntity>> getGameCenterBanner(LoadDataRequest param);
}
