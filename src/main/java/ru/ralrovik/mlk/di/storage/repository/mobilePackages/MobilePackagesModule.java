/*
 * Wires the mobile-packages feature into Dagger. A feature-scoped provider takes MobilePackagesDao
 * from the shared AppDataBase. BaseBinds, included by the outer module, maps the remote service,
 * repository and request-data strategy interfaces to their implementations.
 */
package ru.ralrovik.mlk.di.storage.repository.mobilePackages;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.mobilePackages.MobilePackagesDao;
import ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages.IMobilePackagesPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mobilePackages.MobilePackagesRepository;
import ru.ralrovik.mlk.storage.repository.mobilePackages.MobilePackagesRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.remote.mobilePackages.MobilePackagesRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.mobilePackages.MobilePackagesRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.mobilePackages.MobilePackagesStrategy;

@Module(includes = MobilePackagesModule.BaseBinds.class)
public class MobilePackagesModule {

    /**
     * This provider is an instance method, not static, so the component must hold a
     * MobilePackagesModule instance to call it. The DAO is scoped to FeatureScope.
     */
    @Provides
    @FeatureScope
    MobilePackagesDao mobilePackagesDao(AppDataBase appDataBase) {
        return appDataBase.mobilePackagesDao();
    }

    @Module
    public interface BaseBinds {

        @Binds MobilePackagesRemoteService bindRemoteService(MobilePackagesRemoteServiceImpl repository);

        @Binds MobilePackagesRepository bindsMobilePackagesRepository(MobilePackagesRepositoryImpl repository);

        /**
         * The strategy is keyed by the plain LoadDataRequest and yields mobile-packages
         * persistence entities.
         */
        @Binds IRequestDataStrategy<LoadDataRequest, IMobilePackagesPersistenceEntity> bindStrategy(MobilePackagesStrategy strategy);
    }
}
