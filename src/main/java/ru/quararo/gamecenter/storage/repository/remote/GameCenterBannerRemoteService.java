/*
 * Fixes the generic remote service contract to loading a game center banner with a plain
 * LoadDataRequest, and adds no methods of its own.
 */
package ru.quararo.gamecenter.storage.repository.remote;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.gamecenter.storage.entities.DataEntityGameCenterBanner;

public interface GameCenterBannerRemoteService extends IRemoteService<DataEntityGameCenterBanner, LoadDataRequest> {}
