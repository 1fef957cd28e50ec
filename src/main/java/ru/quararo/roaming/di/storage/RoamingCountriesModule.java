/*
 * Binds three country-search interfaces to their implementations: the remote strategy turning a
 * RoamingCountriesRequest into a list of IRoamingCountryPersistenceEntity, the remote service, and
 * the repository. Because these are @Binds methods, each implementation must be constructible by
 * Dagger elsewhere. Unlike the sibling storage modules, this one supplies no DAO, so this strategy
 * is wired only to remote data.
 */
package ru.quararo.roaming.di.storage;

import dagger.Binds;
import dagger.Module;

import java.util.List;

import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.roaming.storage.repository.countrySearch.RoamingCountriesRepository;
import ru.quararo.roaming.storage.repository.countrySearch.RoamingCountriesRepositoryImpl;
import ru.quararo.roaming.storage.repository.countrySearch.RoamingCountriesRequest;
import ru.quararo.roaming.storage.repository.db.entities.main.IRoamingCountryPersistenceEntity;
import ru.quararo.roaming.storage.repository.remote.RoamingCountriesRemoteService;
import ru.quararo.roaming.storage.repository.remote.RoamingCountriesRemoteServiceImpl;
import ru.quararo.roaming.storage.repository.strategies.RoamingCountriesStrategy;

@Module
public interface RoamingCountriesModule {
    @Binds
    IRemoteDataStrategy<RoamingCountriesRequest, List<IRoamingCountryPersistenceEntity>> bindStrategy(RoamingCountriesStrategy strategy);

    @Binds
    RoamingCountriesRemoteService bindRemoteService(RoamingCountriesRemoteServiceImpl remoteService);

    @Binds
    RoamingCountriesRepository bindRepository(RoamingCountriesRepositoryImpl repository);
}
