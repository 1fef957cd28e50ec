/*
 * Wires the credits-info feature into Dagger. A static, feature-scoped provider pulls
 * MfoCreditsInfoDao from the shared AppDataBase. BaseBinds, included by the outer module, maps the
 * remote service, repository and remote-data strategy interfaces onto their implementations, so
 * consumers depend only on the interfaces.
 */
package ru.ralrovik.mlk.di.storage.repository.mfo;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.mfo.MfoCreditsInfoDao;
import ru.ralrovik.mlk.storage.repository.db.entities.mfo.IMfoCreditsInfoPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mfo.MfoCreditsInfoRepository;
import ru.ralrovik.mlk.storage.repository.mfo.MfoCreditsInfoRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.remote.mfo.MfoCreditsInfoRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.mfo.MfoCreditsInfoRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.mfo.MfoCreditsInfoStrategy;

@Module(includes = MfoCreditsModule.BaseBinds.class)
public class MfoCreditsModule {

    /**
     * FeatureScope means one DAO instance per scoped component rather than one per injection.
     */
    @Provides
    @FeatureScope
    static MfoCreditsInfoDao getDao(AppDataBase appDataBase) {
        return appDataBase.mfoCreditsInfoDao();
    }

    @Module
    public interface BaseBinds {

        @Binds MfoCreditsInfoRemoteService bindRemoteService(MfoCreditsInfoRemoteServiceImpl remoteService);

        @Binds MfoCreditsInfoRepository bindRepository(MfoCreditsInfoRepositoryImpl repository);

        /**
         * Requests use the plain LoadDataRequest type, not a feature-specific request class.
         */
        @Binds IRemoteDataStrategy<LoadDataRequest, IMfoCreditsInfoPersistenceEntity> bindStrategy(MfoCreditsInfoStrategy strategy);
    }
}
