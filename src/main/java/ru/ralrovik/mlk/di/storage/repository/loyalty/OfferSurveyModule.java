/*
 * Binds the loyalty OfferSurvey repository, remote strategy and remote service to their
 * implementations. It has only @Binds methods and no DAO, so it adds no database access to the
 * graph.
 */
package ru.ralrovik.mlk.di.storage.repository.loyalty;

import dagger.Binds;

import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.offerSurvey.IOfferSurveyPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.offerSurvey.OfferSurveyRepository;
import ru.ralrovik.mlk.storage.repository.loyalty.offerSurvey.OfferSurveyRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.loyalty.offerSurvey.OfferSurveyRequest;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.offerSurvey.OfferSurveyRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.offerSurvey.OfferSurveyRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.OfferSurveyStrategy;

@dagger.Module
public interface OfferSurveyModule {

    @Binds
    OfferSurveyRepository bindRepository(OfferSurveyRepositoryImpl repository);

    /**
     * Injection points must request IRemoteDataStrategy with exactly OfferSurveyRequest and
     * IOfferSurveyPersistenceEntity. The request type here is OfferSurveyRequest, not the
     * LoadDataRequest used by BadgeModule.
     */
    @Binds
    IRemoteDataStrategy<OfferSurveyRequest, IOfferSurveyPersistenceEntity> bindStrategy(OfferSurveyStrategy strategy);

    @Binds
    OfferSurveyRemoteService bindRemoteService(OfferSurveyRemoteServiceImpl remoteService);

}
