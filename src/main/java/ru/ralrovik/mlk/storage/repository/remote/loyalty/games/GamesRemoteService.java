package ru.ralrovik.mlk.storage.repository.remote.loyalty.games;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.games.storage.entities.DataEntityGame;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyHezzlGameBanner;

/**
 * Remote source of the loyalty game; the answer is the games feature's game entity.
 */
public interface GamesRemoteService extends IRemoteService<DataEntityGame, LoadDataRequest> {

    DataResult<DataEntityGame> loadGame();

    DataResult<DataEntityLoyaltyHezzlGameBanner> loadHezzlGameBanner();
}
