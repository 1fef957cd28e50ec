/*
 * Remote-service contract that loads game-center banner data for a plain load request and adds no
 * members beyond those it inherits.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyGameCenterBanner;

public interface GameCenterBannerRemoteService extends IRemoteService<DataEntityLoyaltyGameCenterBanner, LoadDataRequest> {

}
