/*
 * Wires the stories info repository layer: the DAO is taken from the stories database, and
 * BaseBinds maps the data strategy, remote service and repository interfaces to their
 * implementations. The DAO method needs a StoriesDataBase, so any component using this module must
 * also bind that type, for example through StoriesDataBaseModule.
 */
package ru.quararo.stories.di.storage.repository;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.quararo.stories.storage.repository.StoriesInfoRepository;
import ru.quararo.stories.storage.repository.StoriesInfoRepositoryImpl;
import ru.quararo.stories.storage.repository.db.StoriesDataBase;
import ru.quararo.stories.storage.repository.db.dao.StoriesInfoDao;
import ru.quararo.stories.storage.repository.db.entities.IStoriesInfoPersistenceEntity;
import ru.quararo.stories.storage.repository.remote.StoriesInfoRemoteService;
import ru.quararo.stories.storage.repository.remote.StoriesInfoRemoteServiceImpl;
import ru.quararo.stories.storage.repository.strategies.StoriesInfoDataStrategy;

@Module(
        includes = {
                StoriesInfoRepositoryModule.BaseBinds.class
        }
)
public class StoriesInfoRepositoryModule {

    @Provides
    StoriesInfoDao storiesInfoDao(StoriesDataBase dataBase) {
        // The DAO is obtained from whatever database instance the graph supplies on this request.
        return dataBase.storiesInfoDao();
    }

    @Module
    public interface BaseBinds {

        /**
         * Dagger matches type arguments exactly, so an injection point must request
         * IRequestDataStrategy<LoadDataRequest, IStoriesInfoPersistenceEntity> with exactly these
         * type arguments to receive this strategy.
         */
        @Binds
        IRequestDataStrategy<LoadDataRequest, IStoriesInfoPersistenceEntity> bindStrategy(StoriesInfoDataStrategy strategy);

        @Binds
        StoriesInfoRemoteService bindStoriesInfoRemoteService(StoriesInfoRemoteServiceImpl service);

        @Binds
        StoriesInfoRepository bindStoriesInfoRepository(StoriesInfoRepositoryImpl service);
    }
}
