/*
 * Registers the ODR storage pieces with Dagger: OdrDao from the shared AppDataBase, the repository
 * interface bound to OdrRepositoryImpl, and a local data strategy keyed by fetch, save and delete
 * request types with a list of persistence entities as its result.
 */
package ru.ralrovik.mlk.di.storage.repository.odr;

import dagger.Binds;
import dagger.Provides;

import java.util.List;

import ru.quararo.components.storage.repository.strategies.local.ILocalDataStrategy;
import ru.quararo.components.storage.repository.strategies.local.LocalFetchRequest;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.odr.OdrDao;
import ru.ralrovik.mlk.storage.repository.db.entities.odr.IOdrPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.odr.OdrDeleteRequest;
import ru.ralrovik.mlk.storage.repository.odr.OdrRepository;
import ru.ralrovik.mlk.storage.repository.odr.OdrRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.odr.OdrSaveRequest;
import ru.ralrovik.mlk.storage.repository.strategies.odr.OdrStrategy;

@dagger.Module(includes = OdrModule.BaseBinds.class)
public class OdrModule {

    /**
     * Unscoped, so each injection point calls appDataBase.odrDao() again.
     */
    @Provides
    OdrDao dao(AppDataBase appDataBase) {
        return appDataBase.odrDao();
    }

    @dagger.Module
    public interface BaseBinds {

        @Binds
        OdrRepository bindRepository(OdrRepositoryImpl repository);

        /**
         * The four type arguments must match the injection site exactly for OdrStrategy to be
         * chosen.
         */
        @Binds
        ILocalDataStrategy<LocalFetchRequest, OdrSaveRequest, OdrDeleteRequest, List<IOdrPersistenceEntity>> bindStrategy(OdrStrategy strategy);
    }
}
