/*
 * Fetches the game banner network entity from the remote data gateway under a fixed API key.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.games;

import javax.inject.Inject;

import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyHezzlGameBanner;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class HezzlGameBannerRemoteServiceImpl implements HezzlGameBannerRemoteService {

    @Inject
    public HezzlGameBannerRemoteServiceImpl() {
    }

    @Override
    public DataResult<DataEntityLoyaltyHezzlGameBanner> load(LoadDataRequest request) {
        // The gateway's DataResult is returned directly, with no mapping or error handling in this
        // method.
        return Data.requestApi("loyalty_hezzl_game_banner")
                .load();
    }
}
