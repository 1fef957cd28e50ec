/*
 * Binds the generic remote-service contract to the game banner network entity and LoadDataRequest
 * without adding methods.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.games;

import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyHezzlGameBanner;
import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;

public interface HezzlGameBannerRemoteService extends IRemoteService<DataEntityLoyaltyHezzlGameBanner, LoadDataRequest> {
}
