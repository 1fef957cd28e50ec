/*
 * Converts a roaming-countries network response into a list of country persistence entities.
 * Fetching is inherited from RemoteDataStrategy, and this class adds only the conversion step
 * through RoamingMapper. The injected service is passed up to the base class, while the mapper
 * stays here for prepareResult.
 */
package ru.ralrovik.mlk.storage.repository.strategies.roaming;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.remote.RemoteDataStrategy;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingCountries;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.main.IRoamingCountryPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.roaming.RoamingMapper;
import ru.ralrovik.mlk.storage.repository.remote.roaming.countrySearch.RoamingCountriesRemoteService;
import ru.ralrovik.mlk.storage.repository.roaming.countrySearch.RoamingCountriesRequest;

public class RoamingCountriesStrategy extends RemoteDataStrategy<RoamingCountriesRequest, List<IRoamingCountryPersistenceEntity>, DataEntityRoamingCountries, RoamingCountriesRemoteService> {

    private final RoamingMapper mapper;

    @Inject
    public RoamingCountriesStrategy(RoamingCountriesRemoteService service, RoamingMapper mapper) {
        super(service);
        this.mapper = mapper;
    }

    @Override
    protected List<IRoamingCountryPersistenceEntity> prepareResult(DataEntityRoamingCountries value) {
        // Wrapping the mapper output in a new ArrayList makes the result a separate list holding
        // the same element references. Adding or removing items in the result therefore leaves the
        // mapper's collection unchanged. If the mapper returns null, the ArrayList constructor
        // throws NullPointerException.
        return new ArrayList<>(mapper.mapNetworkCountriesToDb(value));
    }
}
