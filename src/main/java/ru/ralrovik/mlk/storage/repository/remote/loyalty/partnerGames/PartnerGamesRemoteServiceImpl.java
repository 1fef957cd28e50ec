/*
 * Loads the partners' games of the game center through the Data API gateway under the
 * PARTNER_GAMES data type.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.partnerGames;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.gamecenter.storage.data.config.GameCenterDataType;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyPartnerGames;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.zenbeno.data.core.DataResult;

public class PartnerGamesRemoteServiceImpl implements PartnerGamesRemoteService {

    @Inject
    public PartnerGamesRemoteServiceImpl() {
    }

    @Override
    public DataResult<DataEntityLoyaltyPartnerGames> load(LoadDataRequest request) {
        // The request argument is not read, so every call issues the same load whatever the caller
        // passes.
        return Data.requestApi(GameCenterDataType.PARTNER_GAMES)
                .load();
    }
}
