/*
 * Fixes the remote service contract to loading a partner game link, keyed by
 * PartnerGameLinkRequest instead of the plain LoadDataRequest.
 */
package ru.quararo.gamecenter.storage.repository.remote;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.gamecenter.storage.entities.DataEntityPartnerGameLink;
import ru.quararo.gamecenter.storage.repository.PartnerGameLinkRequest;

public interface PartnerGameLinkRemoteService extends IRemoteService<DataEntityPartnerGameLink, PartnerGameLinkRequest> {}
