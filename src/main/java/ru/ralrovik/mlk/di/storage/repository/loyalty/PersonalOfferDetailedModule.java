/*
 * Binds the PersonalOfferDetailed repository, remote data strategy and remote service interfaces
 * to their concrete classes. Like OfferSurveyModule, it is a pure @Binds interface with no DAO, so
 * each bound implementation must itself be available in the graph.
 */
package ru.ralrovik.mlk.di.storage.repository.loyalty;

import dagger.Binds;

import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.offerDetailed.IPersonalOfferDetailedPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.offerDetailed.PersonalOfferDetailedRepository;
import ru.ralrovik.mlk.storage.repository.loyalty.offerDetailed.PersonalOfferDetailedRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.loyalty.offerDetailed.PersonalOfferDetailedRequest;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.offerDetailed.PersonalOfferDetailedRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.offerDetailed.PersonalOfferDetailedRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.PersonalOfferDetailedStrategy;

@dagger.Module
public interface PersonalOfferDetailedModule {

    @Binds
    PersonalOfferDetailedRepository bindRepository(PersonalOfferDetailedRepositoryImpl repository);

    /**
     * Matched by the full generic type: PersonalOfferDetailedRequest together with
     * IPersonalOfferDetailedPersistenceEntity. Changing either argument breaks the injection
     * points that use it.
     */
    @Binds
    IRemoteDataStrategy<PersonalOfferDetailedRequest, IPersonalOfferDetailedPersistenceEntity> bindStrategy(PersonalOfferDetailedStrategy strategy);

    @Binds
    PersonalOfferDetailedRemoteService bindRemoteService(PersonalOfferDetailedRemoteServiceImpl remoteService);

}
