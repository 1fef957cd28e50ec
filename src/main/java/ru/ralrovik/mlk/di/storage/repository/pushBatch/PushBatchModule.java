/*
 * Registers push status storage with Dagger: PushStatusDao from AppDataBase, PushStatusRepository
 * routed to PushStatusRepositoryImpl, and a local data strategy for fetch, save and delete
 * requests that returns lists of push status entities. The @Binds methods live in the included
 * BaseBinds interface so this class can keep its instance @Provides method.
 */
package ru.ralrovik.mlk.di.storage.repository.pushBatch;

import dagger.Binds;
import dagger.Provides;

import java.util.List;

import ru.quararo.components.storage.repository.strategies.local.ILocalDataStrategy;
import ru.quararo.components.storage.repository.strategies.local.LocalFetchRequest;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.pushBatch.PushStatusDao;
import ru.ralrovik.mlk.storage.repository.db.entities.pushBatch.IPushStatusPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.pushBatch.PushStatusDeleteRequest;
import ru.ralrovik.mlk.storage.repository.pushBatch.PushStatusRepository;
import ru.ralrovik.mlk.storage.repository.pushBatch.PushStatusRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.pushBatch.PushStatusSaveRequest;
import ru.ralrovik.mlk.storage.repository.strategies.pushBatch.PushBathStrategy;

@dagger.Module(includes = PushBatchModule.BaseBinds.class)
public class PushBatchModule {

    @Provides
    PushStatusDao dao(AppDataBase appDataBase) {
        // The DAO comes from the database's pushEventDao accessor, and because the method is
        // unscoped it is looked up again on every injection.
        return appDataBase.pushEventDao();
    }

    @dagger.Module
    public interface BaseBinds {
        @Binds
        PushStatusRepository bindStoriesTagsRepository(PushStatusRepositoryImpl tagsRepository);

        @Binds
        ILocalDataStrategy<LocalFetchRequest, PushStatusSaveRequest, PushStatusDeleteRequest, List<IPushStatusPersistenceEntity>> bindStrategy(PushBathStrategy pushBathStrategy);
    }
}
