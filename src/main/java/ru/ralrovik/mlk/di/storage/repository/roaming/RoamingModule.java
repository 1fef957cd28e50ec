/*
 * Wires the main roaming storage feature. BaseBinds maps RoamingRepository, the
 * LoadDataRequest-keyed request strategy and RoamingRemoteService to their implementations. The
 * outer class supplies the RoamingDao from AppDataBase. The DAO is FeatureScope, so dependents
 * within one scoped component share it.
 */
package ru.ralrovik.mlk.di.storage.repository.roaming;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.roaming.RoamingDao;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.main.IRoamingPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.remote.roaming.main.RoamingRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.roaming.main.RoamingRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.roaming.main.RoamingRepository;
import ru.ralrovik.mlk.storage.repository.roaming.main.RoamingRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.strategies.roaming.RoamingStrategy;

/**
 * Including BaseBinds attaches its bindings, so listing this module in a component brings in both
 * the bindings and the DAO provider.
 */
@Module(
        includes = {
                RoamingModule.BaseBinds.class
        }
)
public class RoamingModule {

    @Module
    public interface BaseBinds {

        @Binds
        RoamingRepository bindRepository(RoamingRepositoryImpl repository);

        /**
         * It uses the same LoadDataRequest key as the reprice strategy, but the
         * IRoamingPersistenceEntity result type keeps the two bindings separate.
         */
        @Binds
        IRequestDataStrategy<LoadDataRequest, IRoamingPersistenceEntity> bindStrategy(RoamingStrategy dataStrategy);

        @Binds
        RoamingRemoteService bindRemoteService(RoamingRemoteServiceImpl remoteService);
    }

    // Static, so Dagger calls it without a module instance.
    @Provides
    @FeatureScope
    static RoamingDao getRoamingDao(AppDataBase db) {
        return db.roamingDao();
    }


}
