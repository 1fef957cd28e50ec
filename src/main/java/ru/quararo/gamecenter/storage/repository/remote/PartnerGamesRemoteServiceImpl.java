/*
 * Loads the partner games payload through DataApi, choosing what to load by the PARTNER_GAMES data
 * type.
 */
package ru.quararo.gamecenter.storage.repository.remote;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.gamecenter.storage.data.config.GameCenterDataType;
import ru.quararo.gamecenter.storage.entities.DataEntityPartnerGames;
import ru.zenbeno.data.core.DataResult;

public class PartnerGamesRemoteServiceImpl implements PartnerGamesRemoteService {

    private final DataApi dataApi;

    @Inject
    public PartnerGamesRemoteServiceImpl(DataApi dataApi) {
        this.dataApi = dataApi;
    }

    @Override
    public DataResult<DataEntityPartnerGames> load(LoadDataRequest request) {
        // The request is not read and no arguments are passed, so every call asks for the same
        // data.
        return dataApi.requestApi(GameCenterDataType.PARTNER_GAMES).load();
    }

}
