/*
 * Fetches game data through the shared DataApi gateway as the implementation of
 * GamesRemoteService.
 */
package ru.quararo.games.storage.repository.remote;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.games.storage.data.config.GamesDataType;
import ru.quararo.games.storage.entities.DataEntityGame;
import ru.zenbeno.data.core.DataResult;

public class GamesRemoteServiceImpl implements GamesRemoteService {

    private final DataApi dataApi;

    @Inject
    public GamesRemoteServiceImpl(DataApi dataApi) {
        this.dataApi = dataApi;
    }

    @Override
    public DataResult<DataEntityGame> load(LoadDataRequest request) {
        // The gateway is selected by GamesDataType.GAME, and the DataResult from its load call is
        // returned as is, without mapping.
        return dataApi.requestApi(GamesDataType.GAME)
                .load();
    }
}
