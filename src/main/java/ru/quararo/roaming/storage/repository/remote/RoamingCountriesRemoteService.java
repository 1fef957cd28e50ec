/*
 * Fixes the generic remote-service contract to take a RoamingCountriesRequest and yield
 * DataEntityRoamingCountries results for the roaming countries search.
 */
package ru.quararo.roaming.storage.repository.remote;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingCountries;
import ru.quararo.roaming.storage.repository.countrySearch.RoamingCountriesRequest;

public interface RoamingCountriesRemoteService extends IRemoteService<DataEntityRoamingCountries, RoamingCountriesRequest> {
}
