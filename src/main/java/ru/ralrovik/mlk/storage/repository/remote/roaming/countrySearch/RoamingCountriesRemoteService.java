package ru.ralrovik.mlk.storage.repository.remote.roaming.countrySearch;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingCountries;
import ru.ralrovik.mlk.storage.repository.roaming.countrySearch.RoamingCountriesRequest;

/**
 * Remote search of roaming countries by a key word.
 */
public interface RoamingCountriesRemoteService extends IRemoteService<DataEntityRoamingCountries, RoamingCountriesRequest> {
}
