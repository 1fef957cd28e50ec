/*
 * Dagger module for the general-data repository, with the same layout as the devices-info module.
 * The provider method takes MegaFamilyGeneralDao from the shared MegaFamilyDataBase. BaseBinds
 * maps the general remote service, its LoadDataRequest strategy and the repository interface to
 * their implementations.
 */
package ru.quararo.megafamily.di.storage;

import dagger.Binds;
import dagger.Provides;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.quararo.megafamily.storage.repository.db.MegaFamilyDataBase;
import ru.quararo.megafamily.storage.repository.db.dao.MegaFamilyGeneralDao;
import ru.quararo.megafamily.storage.repository.db.entities.general.IMegaFamilyGeneralPersistenceEntity;
import ru.quararo.megafamily.storage.repository.remote.general.MegaFamilyGeneralRemoteService;
import ru.quararo.megafamily.storage.repository.remote.general.MegaFamilyGeneralRemoteServiceImpl;
import ru.quararo.megafamily.storage.repository.repositories.general.MegaFamilyGeneralRepository;
import ru.quararo.megafamily.storage.repository.repositories.general.MegaFamilyGeneralRepositoryImpl;
import ru.quararo.megafamily.storage.repository.strategies.MegaFamilyGeneralStrategy;

/**
 * DI модуль для создания репозитория MegaFamily
 *
 */

@dagger.Module(includes = {
        MegaFamilyGeneralRepositoryModule.BaseBinds.class,
})
public class MegaFamilyGeneralRepositoryModule {

    // Requires a MegaFamilyDataBase binding elsewhere in the component; the DAO is read from the
    // database rather than created here.
    @Provides
    MegaFamilyGeneralDao megafamilyGeneralDao(MegaFamilyDataBase dataBase) {
        return dataBase.megafamilyGeneralDao();
    }

    @dagger.Module
    public interface BaseBinds {
        @Binds
        MegaFamilyGeneralRemoteService bindMegaFamilyRemoteServiceGeneral(MegaFamilyGeneralRemoteServiceImpl service);

        /**
         * The binding key includes both generic arguments, so consumers must ask for exactly
         * IRequestDataStrategy of LoadDataRequest and IMegaFamilyGeneralPersistenceEntity.
         */
        @Binds
        IRequestDataStrategy<LoadDataRequest, IMegaFamilyGeneralPersistenceEntity> bindMegaFamilyStrategyGeneral(MegaFamilyGeneralStrategy strategy);

        @Binds
        MegaFamilyGeneralRepository bindRepositoryGeneral(MegaFamilyGeneralRepositoryImpl repository);
    }
}
