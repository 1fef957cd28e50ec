/*
 * Fixes the generic remote-service contract to take a plain LoadDataRequest and yield
 * DataEntityRoaming results.
 */
package ru.quararo.roaming.storage.repository.remote;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.roaming.storage.data.entities.DataEntityRoaming;

public interface RoamingRemoteService extends IRemoteService<DataEntityRoaming, LoadDataRequest> {
}
