/*
 * Fixes the remote service contract to loading partner games with a plain LoadDataRequest, and
 * adds no methods.
 */
package ru.quararo.gamecenter.storage.repository.remote;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.gamecenter.storage.entities.DataEntityPartnerGames;

public interface PartnerGamesRemoteService extends IRemoteService<DataEntityPartnerGames, LoadDataRequest> {}
