/*
 * Binds the generic remote service contract to games, with LoadDataRequest as the request type and
 * DataEntityGame as the result.
 */
package ru.quararo.games.storage.repository.remote;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.games.storage.entities.DataEntityGame;

public interface GamesRemoteService extends IRemoteService<DataEntityGame, LoadDataRequest> {
}
