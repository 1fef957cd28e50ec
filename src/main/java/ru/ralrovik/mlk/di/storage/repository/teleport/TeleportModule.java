/*
 * Binds the teleport storage types for Dagger: four strategies, each paired with its remote
 * service, plus the repository. All bindings sit in the nested BaseBind interface, which the outer
 * module includes. The outer class has no @Provides method, so unlike the tariff widget and cards
 * modules it supplies no DAO. Every strategy is bound under IRemoteDataStrategy, keyed by its
 * request type and persistence entity type.
 */
package ru.ralrovik.mlk.di.storage.repository.teleport;

import dagger.Binds;
import dagger.Module;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.teleport.IActivationStatusPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.teleport.IGosuslugiAuthUrlPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.teleport.IGosuslugiDataPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.teleport.ITeleportProcessStatePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.remote.teleport.ActivationStatusRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.teleport.ActivationStatusRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.remote.teleport.GosuslugiAuthUrlRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.teleport.GosuslugiAuthUrlRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.remote.teleport.GosuslugiDataRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.teleport.GosuslugiDataRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.remote.teleport.TeleportProcessStateRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.teleport.TeleportProcessStateRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.teleport.ActivationStatusStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.teleport.GosuslugiAuthUrlStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.teleport.GosuslugiDataStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.teleport.TeleportProcessStateStrategy;
import ru.ralrovik.mlk.storage.repository.teleport.ActivationStatusRequest;
import ru.ralrovik.mlk.storage.repository.teleport.GosuslugiDataRequest;
import ru.ralrovik.mlk.storage.repository.teleport.TeleportRepository;
import ru.ralrovik.mlk.storage.repository.teleport.TeleportRepositoryImpl;

/**
 * Including BaseBind is what makes the bindings below active when a component installs
 * TeleportModule.
 */
@Module(includes = {
        TeleportModule.BaseBind.class,
})
public class TeleportModule {

    @Module
    public interface BaseBind {

        /**
         * This key and the one for GosuslugiAuthUrlStrategy share LoadDataRequest as their request
         * type. They stay distinct because the entity type argument differs, so a consumer must
         * name both type arguments to get the right strategy.
         */
        @Binds
        IRemoteDataStrategy<LoadDataRequest, ITeleportProcessStatePersistenceEntity> bindTeleportProcessStateStrategy(TeleportProcessStateStrategy strategy);

        @Binds
        TeleportProcessStateRemoteService bindTeleportProcessStateRemoteService(TeleportProcessStateRemoteServiceImpl remoteService);

        /**
         * ActivationStatusRequest and GosuslugiDataRequest below are their own request types
         * rather than LoadDataRequest. These two strategies are therefore keyed by both a
         * dedicated request and an entity type.
         */
        @Binds
        IRemoteDataStrategy<ActivationStatusRequest, IActivationStatusPersistenceEntity> bindActivationStatusStrategy(ActivationStatusStrategy strategy);

        @Binds
        ActivationStatusRemoteService bindActivationStatusRemoteService(ActivationStatusRemoteServiceImpl remoteService);

        @Binds
        IRemoteDataStrategy<GosuslugiDataRequest, IGosuslugiDataPersistenceEntity> bindGosuslugiDataStrategy(GosuslugiDataStrategy strategy);

        @Binds
        GosuslugiDataRemoteService bindGosuslugiDataRemoteService(GosuslugiDataRemoteServiceImpl remoteService);

        @Binds
        IRemoteDataStrategy<LoadDataRequest, IGosuslugiAuthUrlPersistenceEntity> bindGosuslugiAuthUrlStrategy(GosuslugiAuthUrlStrategy strategy);

        @Binds
        GosuslugiAuthUrlRemoteService bindGosuslugiAuthUrlRemoteService(GosuslugiAuthUrlRemoteServiceImpl remoteService);

        /**
         * Requests for TeleportRepository are served by TeleportRepositoryImpl, which Dagger
         * constructs itself, so its dependencies must also be obtainable from the graph.
         */
        @Binds
        TeleportRepository bindTeleportRepository(TeleportRepositoryImpl repository);
    }
}
