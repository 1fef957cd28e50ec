/*
 * Contract for fetching the game as an Observable of Resource wrappers, each carrying either
 * persisted game data or an error.
 */
package ru.quararo.games.storage.repository;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.games.storage.repository.db.entities.IGamePersistenceEntity;

public interface GameRepository {

    Observable<Resource<IGamePersistenceEntity>> getGame(LoadDataRequest request);
}
