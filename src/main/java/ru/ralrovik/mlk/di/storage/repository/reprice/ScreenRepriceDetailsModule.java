/*
 * Wires the reprice-details storage feature into a Dagger graph. It supplies the RepriceDetailsDao
 * from the shared AppDataBase. The nested bindings map the repository, request strategy and remote
 * service interfaces to their concrete classes. Only the DAO is FeatureScope; the bindings create
 * no objects of their own.
 */
package ru.ralrovik.mlk.di.storage.repository.reprice;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.reprice.RepriceDetailsDao;
import ru.ralrovik.mlk.storage.repository.db.entities.reprice.IRepriceDetailsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.remote.reprice.RepriceDetailsRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.reprice.RepriceDetailsRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.reprice.RepriceRepository;
import ru.ralrovik.mlk.storage.repository.reprice.RepriceRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.strategies.reprice.RepriceDetailsStrategy;

@Module(
        includes = {
                ScreenRepriceDetailsModule.BaseBind.class,
        }
)
public class ScreenRepriceDetailsModule {

    // This is an instance method, unlike the static providers in the roaming modules, so Dagger
    // needs a ScreenRepriceDetailsModule object to call it. FeatureScope reuses the returned DAO
    // within the scoped component.
    @Provides
    @FeatureScope
    RepriceDetailsDao dao(AppDataBase base) {
        return base.repriceDao();
    }

    @Module
    public interface BaseBind {

        @Binds
        RepriceRepository bindRepository(RepriceRepositoryImpl repository);

        /**
         * Requests for the strategy keyed by LoadDataRequest that yields
         * IRepriceDetailsPersistenceEntity are served by RepriceDetailsStrategy.
         */
        @Binds
        IRequestDataStrategy<LoadDataRequest, IRepriceDetailsPersistenceEntity> bindStrategy(RepriceDetailsStrategy repriceStrategy);

        @Binds
        RepriceDetailsRemoteService bindDetailsRemoteService(RepriceDetailsRemoteServiceImpl remoteService);

    }
}
