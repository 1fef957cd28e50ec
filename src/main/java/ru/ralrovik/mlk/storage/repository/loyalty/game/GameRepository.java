/*
 * Repository contract for loading a loyalty game entity as a stream of Resource values.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.game;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.game.IGamePersistenceEntity;

public interface GameRepository {
    /**
     * Each emitted Resource wraps either the loaded IGamePersistenceEntity or the load error
     * described by the request's outcome.
     */
    Observable<Resource<IGamePersistenceEntity>> getGame(LoadDataRequest request);
}
