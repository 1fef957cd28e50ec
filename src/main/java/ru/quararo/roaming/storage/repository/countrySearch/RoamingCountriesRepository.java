/*
 * Declares the one contract for fetching roaming countries for a request, as a stream of Resource
 * values that wrap persistence entities.
 */
package ru.quararo.roaming.storage.repository.countrySearch;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.roaming.storage.repository.db.entities.main.IRoamingCountryPersistenceEntity;

public interface RoamingCountriesRepository {
    Observable<Resource<List<IRoamingCountryPersistenceEntity>>> getRoamingCountries(RoamingCountriesRequest request);
}
