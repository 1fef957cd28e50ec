/*
 * Dagger module for the mobile TV storage feature. It gets the mobile TV DAO from the app
 * database, and through the included BaseBinds interface it maps three interfaces to concrete
 * classes: the remote service, the repository, and the request-to-persistence data strategy. Any
 * component that installs this module receives all four bindings.
 */
package ru.ralrovik.mlk.di.storage.repository.mobiletv;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.mobileTv.MobileTvDao;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.IMobileTvPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mobiletv.MobileTvRepository;
import ru.ralrovik.mlk.storage.repository.mobiletv.MobileTvRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.mobiletv.MobileTvRequest;
import ru.ralrovik.mlk.storage.repository.remote.mobileTv.MobileTvRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.mobileTv.MobileTvRemoteServiceImpl;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.mobileTv.MobileTvDataStrategy;

@Module(includes = MobileTvModule.BaseBinds.class)
public class MobileTvModule {

    /**
     * FeatureScope lets a component that carries this scope keep one DAO for each component
     * instance, so the database is not asked again on every request.
     */
    @FeatureScope
    @Provides
    MobileTvDao mobileTvDao(AppDataBase db) {
        return db.mobileTvDao();
    }

    @Module
    public interface BaseBinds {

        @Binds
        MobileTvRemoteService bindMobileTvRemoteService(MobileTvRemoteServiceImpl service);

        @Binds
        MobileTvRepository bindMobileTvRepository(MobileTvRepositoryImpl repository);

        @Binds
        IRequestDataStrategy<MobileTvRequest, IMobileTvPersistenceEntity> bindStrategy(MobileTvDataStrategy strategy);
    }
}
