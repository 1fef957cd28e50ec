/*
 * Wires two related SuperOffer flows into Dagger. The main flow uses SuperOfferRequest for two
 * strategy bindings, a delete strategy behind IRequestSuperOfferStrategy and a request strategy
 * behind IRequestDataStrategy, plus its remote service and repository. The success flow has its
 * own repository and remote service, and an IRemoteDataStrategy typed with Void that is served by
 * the library's OperationStrategyDefault. The feature-scoped DAO comes from AppDataBase.
 */
package ru.ralrovik.mlk.di.storage.repository.loyalty;

import dagger.Binds;
import dagger.Provides;

import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.SuperOfferDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.superOffer.ISuperOfferPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.superOffer.SuperOfferRepository;
import ru.ralrovik.mlk.storage.repository.loyalty.superOffer.SuperOfferRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.loyalty.superOffer.SuperOfferRequest;
import ru.ralrovik.mlk.storage.repository.loyalty.superOffer.SuperOfferSuccessRepository;
import ru.ralrovik.mlk.storage.repository.loyalty.superOffer.SuperOfferSuccessRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.loyalty.superOffer.SuperOfferSuccessRequest;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.offers.SuperOfferRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.offers.SuperOfferRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.offers.SuperOffersSuccessRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.offers.SuperOffersSuccessRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.SuperOfferStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.superOffer.IRequestSuperOfferStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.superOffer.SuperOfferDeleteStrategy;

@dagger.Module(includes = SuperOfferModule.BaseBinds.class)
public class SuperOfferModule {

    @Provides
    @FeatureScope
    SuperOfferDao superOfferDao(AppDataBase appDataBase) {
        return appDataBase.loyaltySuperOfferDao();
    }

    @dagger.Module
    public interface BaseBinds {

        @Binds
        SuperOfferRepository bindSuperOfferRepository(SuperOfferRepositoryImpl repository);

        @Binds
        SuperOfferSuccessRepository bindSuperOfferSuccessRepository(SuperOfferSuccessRepositoryImpl repository);

        /**
         * This binding and bindStrategy both use SuperOfferRequest and
         * ISuperOfferPersistenceEntity. Only the outer interface type tells the delete strategy
         * and the request strategy apart.
         */
        @Binds
        IRequestSuperOfferStrategy<SuperOfferRequest, ISuperOfferPersistenceEntity> bindDeleteStrategy(SuperOfferDeleteStrategy deleteStrategy);

        @Binds
        IRequestDataStrategy<SuperOfferRequest, ISuperOfferPersistenceEntity> bindStrategy(SuperOfferStrategy strategy);

        @Binds
        SuperOfferRemoteService bindService(SuperOfferRemoteServiceImpl service);

        /**
         * No app-specific class fills this role: the generic OperationStrategyDefault,
         * parameterised with SuperOffersSuccessRemoteService, does. Void as the second type
         * argument means no persistence entity type is attached to this strategy.
         */
        @Binds
        IRemoteDataStrategy<SuperOfferSuccessRequest, Void> bindSuccessStrategy(OperationStrategyDefault<SuperOfferSuccessRequest, SuperOffersSuccessRemoteService> strategy);

        /**
         * The success flow's remote service is bound apart from SuperOfferRemoteService, so each
         * flow resolves its own service type.
         */
        @Binds
        SuperOffersSuccessRemoteService bindSuccessService(SuperOffersSuccessRemoteServiceImpl service);

    }

}
