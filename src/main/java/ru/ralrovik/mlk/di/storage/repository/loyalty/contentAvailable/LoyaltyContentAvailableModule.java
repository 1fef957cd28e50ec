/*
 * Wires the loyalty content-available feature: a feature-scoped DAO taken from the app database,
 * plus interface-to-implementation bindings for its repository, remote service and observable
 * request strategy. The abstract @Binds methods live in the nested BaseBinds interface and are
 * pulled in through includes, because a concrete module class holding the instance method
 * contentAvailableDao cannot also declare abstract methods.
 */
package ru.ralrovik.mlk.di.storage.repository.loyalty.contentAvailable;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.LoyaltyContentAvailableDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.contentAvailable.ILoyaltyContentAvailablePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.contentAvailable.LoyaltyContentAvailableRepository;
import ru.ralrovik.mlk.storage.repository.loyalty.contentAvailable.LoyaltyContentAvailableRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.loyalty.contentAvailable.LoyaltyContentAvailableRequest;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.contentAvailable.LoyaltyContentAvailableRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.contentAvailable.LoyaltyContentAvailableRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.LoyaltyContentAvailableStrategy;

@Module (includes = LoyaltyContentAvailableModule.BaseBinds.class)
public class LoyaltyContentAvailableModule {

    @Provides
    @FeatureScope
    LoyaltyContentAvailableDao contentAvailableDao(AppDataBase appDataBase) {
        return appDataBase.loyaltyContentAvailableDao();
    }

    @Module
    public interface BaseBinds {

        @Binds
        LoyaltyContentAvailableRepository bindRepository(LoyaltyContentAvailableRepositoryImpl repository);

        @Binds
        LoyaltyContentAvailableRemoteService bindRemoteService(LoyaltyContentAvailableRemoteServiceImpl remoteService);

        /**
         * Bound under IRequestDataObsStrategy keyed by LoyaltyContentAvailableRequest, not
         * LoadDataRequest, so injection points must use exactly these type arguments.
         */
        @Binds
        IRequestDataObsStrategy<LoyaltyContentAvailableRequest, ILoyaltyContentAvailablePersistenceEntity> bindStrategy(LoyaltyContentAvailableStrategy strategy);
    }
}
