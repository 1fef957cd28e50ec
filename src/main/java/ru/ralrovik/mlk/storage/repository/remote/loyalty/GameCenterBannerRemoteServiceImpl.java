/*
 * Loads the game-center banner by asking the Data gateway for the API keyed
 * "loyalty_game_center_banner" and returning its result.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyGameCenterBanner;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class GameCenterBannerRemoteServiceImpl implements GameCenterBannerRemoteService {

    @Inject
    public GameCenterBannerRemoteServiceImpl() {

    }

    @Override
    public DataResult<DataEntityLoyaltyGameCenterBanner> load(LoadDataRequest request) {
        // The result comes straight from the gateway, with no mapping or caching in this class.
        return Data.requestApi("loyalty_game_center_banner").load();
    }
}
