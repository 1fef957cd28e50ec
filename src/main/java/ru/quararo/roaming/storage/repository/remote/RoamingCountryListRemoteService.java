/*
 * Fixes the generic remote-service contract to take a plain LoadDataRequest and yield
 * DataEntityRoamingCountryList results.
 */
package ru.quararo.roaming.storage.repository.remote;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingCountryList;

public interface RoamingCountryListRemoteService extends IRemoteService<DataEntityRoamingCountryList, LoadDataRequest> {
}
