/*
 * Declares the remote-service contract for loyalty content availability, binding the shared
 * remote-service interface to the network entity and request types.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.contentAvailable;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyContentAvailable;
import ru.ralrovik.mlk.storage.repository.loyalty.contentAvailable.LoyaltyContentAvailableRequest;

public interface LoyaltyContentAvailableRemoteService extends IRemoteService<DataEntityLoyaltyContentAvailable, LoyaltyContentAvailableRequest> {
}
