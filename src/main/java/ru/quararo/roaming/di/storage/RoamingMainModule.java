/*
 * Supplies the main roaming storage stack: a RoamingDao taken from RoamingDataBase, plus bindings
 * for the strategy, the remote service and the repository. The strategy maps a generic
 * LoadDataRequest to one IRoamingPersistenceEntity, not a list. The database binding must come
 * from another module, such as RoamingDataBaseModule.
 */
package ru.quararo.roaming.di.storage;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.quararo.roaming.storage.repository.db.RoamingDataBase;
import ru.quararo.roaming.storage.repository.db.dao.RoamingDao;
import ru.quararo.roaming.storage.repository.db.entities.main.IRoamingPersistenceEntity;
import ru.quararo.roaming.storage.repository.main.RoamingRepository;
import ru.quararo.roaming.storage.repository.main.RoamingRepositoryImpl;
import ru.quararo.roaming.storage.repository.remote.RoamingRemoteService;
import ru.quararo.roaming.storage.repository.remote.RoamingRemoteServiceImpl;
import ru.quararo.roaming.storage.repository.strategies.RoamingStrategy;

/**
 * Including BaseBinds means one module entry brings in both the DAO method and the interface
 * bindings.
 */
@Module(includes = RoamingMainModule.BaseBinds.class)
public class RoamingMainModule {
    @Provides
    RoamingDao dao(RoamingDataBase dataBase) {
        // Takes the DAO from the injected database, so it works on the same database as the other
        // roaming DAOs.
        return dataBase.roamingDao();
    }

    @Module
    public interface BaseBinds {
        @Binds
        IRequestDataStrategy<LoadDataRequest, IRoamingPersistenceEntity> bindStrategy(RoamingStrategy strategy);

        @Binds
        RoamingRemoteService bindRemoteService(RoamingRemoteServiceImpl remoteService);

        @Binds
        RoamingRepository bindRepository(RoamingRepositoryImpl repository);
    }
}
