/*
 * Wires the stories-tags storage layer for Dagger. The provides method takes the tags DAO from the
 * shared app database. The nested binds interface maps each interface a consumer asks for onto its
 * concrete class, so consumers depend on StoriesTagsRemoteService, StoriesTagsRepository and the
 * data strategy interface rather than on the Impl classes.
 */
package ru.ralrovik.mlk.di.storage.repository.stories;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.stories.StoriesTagsDao;
import ru.ralrovik.mlk.storage.repository.db.entities.stories.IStoriesTagsPersistenceEntity;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.ralrovik.mlk.storage.repository.remote.stories.StoriesTagsRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.stories.StoriesTagsRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.stories.StoriesTagsRepository;
import ru.ralrovik.mlk.storage.repository.stories.StoriesTagsRepositoryImpl;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.stories.StoriesTagsDataStrategy;

/**
 * Including BaseBinds adds its abstract bindings to any component that installs this module;
 * without it the three interfaces would have no binding in the graph.
 */
@Module(includes = {StoriesTagsModule.BaseBinds.class})
public class StoriesTagsModule {

    // This method has no scope annotation, so Dagger calls the database accessor on each request
    // unless the consumer caches the result.
    @Provides
    StoriesTagsDao storiesTagsDao(AppDataBase appDataBase) {
        return appDataBase.storiesTagsDao();
    }

    @Module
    public interface BaseBinds {

        @Binds
        StoriesTagsRemoteService bindStoriesTagsRemoteService(StoriesTagsRemoteServiceImpl service);

        @Binds
        StoriesTagsRepository bindStoriesTagsRepository(StoriesTagsRepositoryImpl repository);

        @Binds
        IRequestDataStrategy<LoadDataRequest, IStoriesTagsPersistenceEntity> bindStrategy(StoriesTagsDataStrategy strategy);
    }
}
