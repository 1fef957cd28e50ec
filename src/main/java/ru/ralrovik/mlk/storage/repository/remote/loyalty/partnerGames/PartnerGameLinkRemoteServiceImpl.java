/*
 * Loads the link to one partner game through the Data API gateway, passing the partner and game
 * ids taken from the request.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.partnerGames;

import javax.inject.Inject;

import ru.quararo.gamecenter.storage.data.config.GameCenterDataType;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyPartnerGameLink;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.repository.loyalty.partnerGames.PartnerGameLinkRequest;
import ru.zenbeno.data.core.DataResult;

public class PartnerGameLinkRemoteServiceImpl implements PartnerGameLinkRemoteService {

    @Inject
    public PartnerGameLinkRemoteServiceImpl() {
    }

    @Override
    public DataResult<DataEntityLoyaltyPartnerGameLink> load(PartnerGameLinkRequest request) {
        // The request must not be null, since both ids are read from it; they reach the API under
        // the argument names partnerId and gameId.
        return Data.requestApi(GameCenterDataType.PARTNER_GAME_LINK)
                .arg("partnerId", request.getPartnerId())
                .arg("gameId", request.getGameId())
                .load();
    }
}
