/*
 * Binds the roaming country search types in a Dagger graph: the repository, remote service and
 * data strategy interfaces each resolve to their concrete implementation. No DAO is provided here.
 * The strategy is a remote-only kind whose result is a list of country entities for a
 * RoamingCountriesRequest.
 */
package ru.ralrovik.mlk.di.storage.repository.roaming;

import dagger.Binds;
import dagger.Module;

import java.util.List;

import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.main.IRoamingCountryPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.remote.roaming.countrySearch.RoamingCountriesRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.roaming.countrySearch.RoamingCountriesRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.roaming.countrySearch.RoamingCountriesRepository;
import ru.ralrovik.mlk.storage.repository.roaming.countrySearch.RoamingCountriesRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.roaming.countrySearch.RoamingCountriesRequest;
import ru.ralrovik.mlk.storage.repository.strategies.roaming.RoamingCountriesStrategy;

@Module
public interface RoamingCountriesModule {

    @Binds
    RoamingCountriesRepository bindRepository(RoamingCountriesRepositoryImpl repository);

    @Binds
    RoamingCountriesRemoteService bindRemoteService(RoamingCountriesRemoteServiceImpl remoteService);

    /**
     * Consumers must request exactly this generic signature, IRemoteDataStrategy from
     * RoamingCountriesRequest to a List of country entities, to receive RoamingCountriesStrategy.
     */
    @Binds
    IRemoteDataStrategy<RoamingCountriesRequest, List<IRoamingCountryPersistenceEntity>> bindStrategy(RoamingCountriesStrategy strategy);

}
