/*
 * Contract for loading the partner games list as an observable of Resource wrappers.
 */
package ru.quararo.gamecenter.storage.repository;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.gamecenter.storage.repository.db.entities.IPartnerGamesPersistenceEntity;

/**
 * Интерфейс репозитория для получения данных об игре партнера
 */
public interface PartnerGamesRepository {
    /**
     * Uses the base LoadDataRequest, so no per-game parameters are passed.
     */
    Observable<Resource<IPartnerGamesPersistenceEntity>> getPartnerGames(final LoadDataRequest params);
}
