/*
 * Loads game data from the games remote service and wraps it as an expirable response through the
 * base class's createResponse.
 */
package ru.ralrovik.mlk.storage.repository.commands.loyalty.game;

import javax.inject.Inject;

import ru.quararo.games.storage.entities.DataEntityGame;
import ru.ralrovik.mlk.storage.repository.commands.base.RequestCommand;
import ru.ralrovik.mlk.storage.repository.loyalty.game.GameRequest;
import ru.quararo.components.storage.repository.base.ExpirableResponse;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.games.GamesRemoteService;

public class GameRequestCommand
        extends RequestCommand<GameRequest, DataEntityGame, GamesRemoteService> {

    @Inject
    public GameRequestCommand(GamesRemoteService remoteService) {
        super(remoteService);
    }

    /**
     * The remote call takes no arguments, and createResponse adds the expiry wrapping around
     * whatever loadGame returns.
     */
    @Override
    protected ExpirableResponse<DataEntityGame> run(GameRequest request) {
        return createResponse(remoteService.loadGame());
    }
}
