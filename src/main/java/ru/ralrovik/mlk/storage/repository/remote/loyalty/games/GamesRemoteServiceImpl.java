/*
 * Loads the loyalty game and its game banner through the shared Data API gateway, each method
 * starting a new request.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.games;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.games.storage.data.config.GamesDataType;
import ru.quararo.games.storage.entities.DataEntityGame;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyHezzlGameBanner;

public class GamesRemoteServiceImpl implements GamesRemoteService {

    @Inject
    public GamesRemoteServiceImpl() {
    }

    @Override
    public DataResult<DataEntityGame> load(LoadDataRequest request) {
        // The request argument is not read, so the generic load path and loadGame give the same
        // result.
        return loadGame();
    }

    @Override
    public DataResult<DataEntityGame> loadGame() {
        return Data.requestApi(GamesDataType.GAME)
                .load();
    }

    @Override
    public DataResult<DataEntityLoyaltyHezzlGameBanner> loadHezzlGameBanner() {
        // The banner is requested by a plain string key rather than by a GamesDataType constant.
        return Data.requestApi("loyalty_hezzl_game_banner")
                .load();
    }
}
