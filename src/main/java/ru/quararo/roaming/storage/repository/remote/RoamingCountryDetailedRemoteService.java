/*
 * Fixes the generic remote-service contract to take a RoamingCountryDetailedRequest and yield
 * DataEntityRoamingCountryDetailed results for one roaming country.
 */
package ru.quararo.roaming.storage.repository.remote;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingCountryDetailed;
import ru.quararo.roaming.storage.repository.countryDetailed.RoamingCountryDetailedRequest;

public interface RoamingCountryDetailedRemoteService extends IRemoteService<DataEntityRoamingCountryDetailed, RoamingCountryDetailedRequest> {
}
