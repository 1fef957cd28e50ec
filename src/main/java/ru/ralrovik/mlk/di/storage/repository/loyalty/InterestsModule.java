/*
 * Wires the interests feature. BaseBinds maps the remote service, repository and request strategy
 * interfaces to their implementations, and the class supplies InterestsDao from AppDataBase.
 * interestsDao is an instance method, so its factory must keep an InterestsModule instance and
 * call the method on it for every request.
 */
package ru.ralrovik.mlk.di.storage.repository.loyalty;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.InterestsDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.interests.IInterestsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.interests.InterestsRepository;
import ru.ralrovik.mlk.storage.repository.loyalty.interests.InterestsRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.interests.InterestsRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.interests.InterestsRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.InterestsStrategy;

@Module(includes = {InterestsModule.BaseBinds.class})
public class InterestsModule {
    // With @FeatureScope, each component of that scope makes one InterestsDao and reuses it.
    @Provides
    @FeatureScope
    InterestsDao interestsDao(AppDataBase db) {
        return db.loyaltyInterestsDao();
    }

    @Module
    public interface BaseBinds {
        @Binds
        InterestsRemoteService bindRemoteService(InterestsRemoteServiceImpl remoteServiceImpl);

        @Binds
        InterestsRepository bindRepository(InterestsRepositoryImpl repository);

        /**
         * GameCenterBannerModule and PartnerGamesModule also bind IRequestDataStrategy with
         * LoadDataRequest. The entity type arguments differ, so the three keys stay distinct and
         * do not collide as duplicate bindings.
         */
        @Binds
        IRequestDataStrategy<LoadDataRequest, IInterestsPersistenceEntity> bindStrategy(InterestsStrategy strategy);
    }
}
