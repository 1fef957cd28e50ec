/*
 * Wires the interests repository layer. It provides InterestsDao by asking the InterestsDataBase
 * for its DAO. It binds the repository, remote service and load strategy interfaces to their
 * implementations. It depends on the database binding, so it must sit in a component that also has
 * InterestsDataBaseModule, as BlockInterestsComponent does.
 */
package ru.quararo.interests.di.storage.repository;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.quararo.interests.storage.repository.InterestsRepository;
import ru.quararo.interests.storage.repository.InterestsRepositoryImpl;
import ru.quararo.interests.storage.repository.db.InterestsDataBase;
import ru.quararo.interests.storage.repository.db.dao.InterestsDao;
import ru.quararo.interests.storage.repository.db.entities.IInterestsPersistenceEntity;
import ru.quararo.interests.storage.repository.remote.InterestsRemoteService;
import ru.quararo.interests.storage.repository.remote.InterestsRemoteServiceImpl;
import ru.quararo.interests.storage.repository.strategy.InterestsStrategy;

@Module(includes = {InterestsRepositoryModule.BaseBinds.class})
public class InterestsRepositoryModule {

    // Requesting InterestsDao first resolves InterestsDataBase, so the database is obtained before
    // any DAO exists.
    @Provides
    InterestsDao interestsDao(InterestsDataBase dataBase) {
        return dataBase.interestsDao();
    }

    @Module
    public interface BaseBinds {

        @Binds
        InterestsRepository bindRepository(InterestsRepositoryImpl repository);

        @Binds
        InterestsRemoteService bindRemoteService(InterestsRemoteServiceImpl remoteService);

        /**
         * The key includes both type arguments, so a consumer must ask for exactly
         * IRequestDataStrategy<LoadDataRequest, IInterestsPersistenceEntity> to receive
         * InterestsStrategy.
         */
        @Binds
        IRequestDataStrategy<LoadDataRequest, IInterestsPersistenceEntity> bindStrategy(InterestsStrategy interestsStrategy);

    }
}
