/*
 * Loads the game center banner through the shared DataApi gateway, choosing what to load by the
 * GAME_CENTER_BANNER data type.
 */
package ru.quararo.gamecenter.storage.repository.remote;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.gamecenter.storage.data.config.GameCenterDataType;
import ru.quararo.gamecenter.storage.entities.DataEntityGameCenterBanner;
import ru.zenbeno.data.core.DataResult;

public class GameCenterBannerRemoteServiceImpl implements GameCenterBannerRemoteService {

    private final DataApi dataApi;

    @Inject
    public GameCenterBannerRemoteServiceImpl(DataApi dataApi) {
        this.dataApi = dataApi;
    }

    @Override
    public DataResult<DataEntityGameCenterBanner> load(LoadDataRequest loadDataRequest) {
        // loadDataRequest is not read and no arguments are added, so every call issues the same
        // request.
        return dataApi.requestApi(GameCenterDataType.GAME_CENTER_BANNER).load();
    }
}
