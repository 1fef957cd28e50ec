/*
 * Fetches the Hezzl game banner from the games remote service and wraps it through the
 * RequestCommand base's createResponse into an ExpirableResponse.
 */
package ru.ralrovik.mlk.storage.repository.commands.loyalty.hezzlGame;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyHezzlGameBanner;
import ru.ralrovik.mlk.storage.repository.commands.base.RequestCommand;
import ru.ralrovik.mlk.storage.repository.loyalty.hezzlGame.HezzlGameRequest;
import ru.quararo.components.storage.repository.base.ExpirableResponse;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.games.GamesRemoteService;

public class HezzlGameBannerRequestCommand
        extends RequestCommand<HezzlGameRequest, DataEntityLoyaltyHezzlGameBanner, GamesRemoteService> {

    @Inject
    public HezzlGameBannerRequestCommand(GamesRemoteService remoteService) {
        super(remoteService);
    }

    @Override
    protected ExpirableResponse<DataEntityLoyaltyHezzlGameBanner> run(HezzlGameRequest request) {
        return createResponse(remoteService.loadHezzlGameBanner());
    }
}
