/*
 * Dagger module that wires the devices-info repository. It takes MegaFamilyDevicesInfoDao from the
 * shared MegaFamilyDataBase, and through BaseBinds it maps the remote-service, request-strategy
 * and repository interfaces to their implementations. A consumer asking for
 * MegaFamilyDevicesInfoRepository gets MegaFamilyDevicesInfoRepositoryImpl.
 */
package ru.quararo.megafamily.di.storage;

import dagger.Binds;
import dagger.Provides;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.quararo.megafamily.storage.repository.db.MegaFamilyDataBase;
import ru.quararo.megafamily.storage.repository.db.dao.MegaFamilyDevicesInfoDao;
import ru.quararo.megafamily.storage.repository.db.entities.devicesinfo.IMegaFamilyDevicesInfoPersistenceEntity;
import ru.quararo.megafamily.storage.repository.remote.devicesinfo.MegaFamilyDevicesInfoRemoteService;
import ru.quararo.megafamily.storage.repository.remote.devicesinfo.MegaFamilyDevicesInfoRemoteServiceImpl;
import ru.quararo.megafamily.storage.repository.repositories.devicesinfo.MegaFamilyDevicesInfoRepository;
import ru.quararo.megafamily.storage.repository.repositories.devicesinfo.MegaFamilyDevicesInfoRepositoryImpl;
import ru.quararo.megafamily.storage.repository.strategies.MegaFamilyDevicesInfoStrategy;

/**
 * DI модуль для создания репозитория MegaFamily
 *
 */

@dagger.Module(includes = {
        MegaFamilyDeviceInfoRepositoryModule.BaseBinds.class,
})
public class MegaFamilyDeviceInfoRepositoryModule {

    // The DAO is read from the database object rather than constructed, so this module needs a
    // MegaFamilyDataBase binding in the same graph.
    @Provides
    MegaFamilyDevicesInfoDao megafamilyDevicesInfoDao(MegaFamilyDataBase dataBase) {
        return dataBase.megafamilyDevicesInfoDao();
    }

    @dagger.Module
    public interface BaseBinds {
        @Binds
        MegaFamilyDevicesInfoRemoteService bindMegaFamilyRemoteServiceDevicesInfo(MegaFamilyDevicesInfoRemoteServiceImpl service);

        /**
         * The binding key includes both generic arguments, LoadDataRequest and the persistence
         * entity interface, so injection sites must request exactly this type.
         */
        @Binds
        IRequestDataStrategy<LoadDataRequest, IMegaFamilyDevicesInfoPersistenceEntity> bindMegaFamilyStrategyDevicesInfo(MegaFamilyDevicesInfoStrategy strategy);

        @Binds
        MegaFamilyDevicesInfoRepository bindRepositoryDevicesInfo(MegaFamilyDevicesInfoRepositoryImpl repository);
    }
}
