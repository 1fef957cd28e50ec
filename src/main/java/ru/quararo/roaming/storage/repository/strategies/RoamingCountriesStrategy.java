/*
 * Turns the remote roaming-countries response into a list of persistence entities. The
 * RemoteDataStrategy base, built on the injected remote service, is left to do the fetching. No
 * DAO is involved, so this class stores nothing locally.
 */
package ru.quararo.roaming.storage.repository.strategies;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.remote.RemoteDataStrategy;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingCountries;
import ru.quararo.roaming.storage.repository.countrySearch.RoamingCountriesRequest;
import ru.quararo.roaming.storage.repository.db.entities.main.IRoamingCountryPersistenceEntity;
import ru.quararo.roaming.storage.repository.mappers.RoamingMapper;
import ru.quararo.roaming.storage.repository.remote.RoamingCountriesRemoteService;

public class RoamingCountriesStrategy extends RemoteDataStrategy<
		RoamingCountriesRequest,
		List<IRoamingCountryPersistenceEntity>,
		DataEntityRoamingCountries,
		RoamingCountriesRemoteService> {

	/**
	 * Set once in the constructor and used only by prepareResult.
	 */
	private final RoamingMapper mapper;

	@Inject
	public RoamingCountriesStrategy(RoamingCountriesRemoteService remoteService,
								  RoamingMapper mapper) {
		super(remoteService);
		this.mapper = mapper;
	}

	@Override
	protected List<IRoamingCountryPersistenceEntity> prepareResult(DataEntityRoamingCountries dataEntityArray) {
		// The ArrayList copy constructor accepts a collection of any subtype, so the mapper's
		// result can be returned as a new list of IRoamingCountryPersistenceEntity.
		return new ArrayList<>(mapper.mapNetworkCountriesToDb(dataEntityArray));
	}
}
