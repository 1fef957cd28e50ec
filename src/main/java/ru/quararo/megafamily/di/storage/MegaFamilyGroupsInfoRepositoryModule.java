/*
 * Dagger module for the groups-info repository. It reads MegaFamilyGroupsInfoDao from the shared
 * MegaFamilyDataBase and binds the groups-info remote service, strategy and repository interfaces
 * to their implementations. Unlike the devices-info and general modules, it binds the strategy to
 * the observable interface IRequestDataObsStrategy.
 */
package ru.quararo.megafamily.di.storage;

import dagger.Binds;
import dagger.Provides;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.quararo.megafamily.storage.repository.db.MegaFamilyDataBase;
import ru.quararo.megafamily.storage.repository.db.dao.MegaFamilyGroupsInfoDao;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.IMegaFamilyGroupsInfoPersistenceEntity;
import ru.quararo.megafamily.storage.repository.remote.groupsinfo.MegaFamilyGroupsInfoRemoteService;
import ru.quararo.megafamily.storage.repository.remote.groupsinfo.MegaFamilyGroupsInfoRemoteServiceImpl;
import ru.quararo.megafamily.storage.repository.repositories.groupsinfo.MegaFamilyGroupsInfoRepository;
import ru.quararo.megafamily.storage.repository.repositories.groupsinfo.MegaFamilyGroupsInfoRepositoryImpl;
import ru.quararo.megafamily.storage.repository.strategies.MegaFamilyGroupsInfoStrategy;

/**
 * DI модуль для создания репозитория MegaFamily
 *
 */

@dagger.Module(includes = {
        MegaFamilyGroupsInfoRepositoryModule.BaseBinds.class,
})
public class MegaFamilyGroupsInfoRepositoryModule {

    // Depends on the database binding being present in the same component; the DAO is taken from
    // that database instance.
    @Provides
    MegaFamilyGroupsInfoDao megafamilyGroupsInfoDao(MegaFamilyDataBase dataBase) {
        return dataBase.megafamilyGroupsInfoDao();
    }

    @dagger.Module
    public interface BaseBinds {
        @Binds
        MegaFamilyGroupsInfoRemoteService bindMegaFamilyRemoteServiceGroupsInfo(MegaFamilyGroupsInfoRemoteServiceImpl service);

        /**
         * Because this is bound as IRequestDataObsStrategy, injection sites must request the
         * observable interface with these exact type arguments. A request for IRequestDataStrategy
         * will not resolve to this class.
         */
        @Binds
        IRequestDataObsStrategy<LoadDataRequest, IMegaFamilyGroupsInfoPersistenceEntity> bindMegaFamilyStrategyGroupsInfoObs(MegaFamilyGroupsInfoStrategy strategy);

        @Binds
        MegaFamilyGroupsInfoRepository bindRepositoryGroupsInfo(MegaFamilyGroupsInfoRepositoryImpl repository);
    }
}
