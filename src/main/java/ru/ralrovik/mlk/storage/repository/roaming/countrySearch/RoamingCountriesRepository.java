/*
 * Declares the contract for a country search: a request goes in and an Observable of
 * Resource-wrapped lists of country entities comes out.
 */
package ru.ralrovik.mlk.storage.repository.roaming.countrySearch;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.main.IRoamingCountryPersistenceEntity;

public interface RoamingCountriesRepository {

    Observable<Resource<List<IRoamingCountryPersistenceEntity>>> getRoamingCountries(RoamingCountriesRequest requestData);
}
