/*
 * Declares the remote-loading contract for loyalty content availability, fixing IRemoteService to
 * this entity type and a plain LoadDataRequest.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.contentAvailable;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyContentAvailable;

public interface ContentAvailableRemoteService extends IRemoteService<DataEntityLoyaltyContentAvailable, LoadDataRequest> {
}
