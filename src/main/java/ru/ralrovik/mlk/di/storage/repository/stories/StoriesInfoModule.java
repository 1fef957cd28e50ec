/*
 * Supplies the stories info feature's dependencies to Dagger. It exposes StoriesInfoDao from
 * AppDataBase, and the included BaseBinds interface binds the remote service, repository and a
 * LoadDataRequest-keyed data strategy to their implementations.
 */
package ru.ralrovik.mlk.di.storage.repository.stories;

import dagger.Binds;
import dagger.Provides;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.stories.StoriesInfoDao;
import ru.ralrovik.mlk.storage.repository.db.entities.stories.IStoriesInfoPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.remote.stories.StoriesInfoRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.stories.StoriesInfoRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.stories.StoriesInfoRepository;
import ru.ralrovik.mlk.storage.repository.stories.StoriesInfoRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.strategies.stories.StoriesInfoDataStrategy;

@dagger.Module(includes = StoriesInfoModule.BaseBinds.class)
public class StoriesInfoModule {
    /**
     * This provider has no scope annotation, unlike the spending and tariff DAO providers, so
     * every injection point triggers another call to storiesInfoDao() on the database.
     */
    @Provides
    StoriesInfoDao storiesInfoDao(AppDataBase dataBase) {
        return dataBase.storiesInfoDao();
    }

    @dagger.Module
    public interface BaseBinds {
        @Binds
        StoriesInfoRemoteService bindStoriesInfoRemoteService(StoriesInfoRemoteServiceImpl service);

        @Binds
        StoriesInfoRepository bindStoriesInfoRepository(StoriesInfoRepositoryImpl repository);

        /**
         * The strategy is the non-observable IRequestDataStrategy, parameterized with the generic
         * LoadDataRequest, and injection sites must request that exact type.
         */
        @Binds
        IRequestDataStrategy<LoadDataRequest, IStoriesInfoPersistenceEntity> bindStrategy(StoriesInfoDataStrategy strategy);
    }
}
