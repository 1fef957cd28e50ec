/*
 * Loads one partner game link through DataApi for the PARTNER_GAME_LINK data type. The partner and
 * game ids from the request are passed as named arguments.
 */
package ru.quararo.gamecenter.storage.repository.remote;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.gamecenter.storage.data.config.GameCenterDataType;
import ru.quararo.gamecenter.storage.entities.DataEntityPartnerGameLink;
import ru.quararo.gamecenter.storage.repository.PartnerGameLinkRequest;
import ru.zenbeno.data.core.DataResult;

public class PartnerGameLinkRemoteServiceImpl implements PartnerGameLinkRemoteService {

    private final DataApi dataApi;

    @Inject
    public PartnerGameLinkRemoteServiceImpl(DataApi dataApi) {
        this.dataApi = dataApi;
    }

    @Override
    public DataResult<DataEntityPartnerGameLink> load(PartnerGameLinkRequest request) {
        // This is the only remote service here that reads its request; the request is dereferenced
        // directly, so a null request throws NullPointerException before anything is loaded.
        return dataApi.requestApi(GameCenterDataType.PARTNER_GAME_LINK)
                .arg("partnerId", request.getPartnerId())
                .arg("gameId", request.getGameId())
                .load();
    }

}
