/*
 * Wires the tariff widget details storage types into Dagger. It supplies a feature-scoped DAO
 * taken from the app database, and maps the local strategy, request strategy, remote service and
 * repository interfaces onto their implementations. Installing the outer module is enough, because
 * it includes the nested BaseBinds interface.
 */
package ru.ralrovik.mlk.di.storage.repository.tariffWidgetDetails;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.quararo.components.storage.repository.strategies.local.ILocalDataStrategy;
import ru.quararo.components.storage.repository.strategies.local.LocalFetchRequest;
import ru.quararo.components.storage.repository.strategies.local.LocalSaveRequest;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.tariffWidgetDetails.TariffWidgetDetailsDao;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffWidgetDetails.ITariffWidgetDetailsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.remote.tariffWidgetDetails.TariffWidgetDetailsRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.tariffWidgetDetails.TariffWidgetDetailsRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.tariffWidgetDetails.TariffWidgetDetailsLocalStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.tariffWidgetDetails.TariffWidgetDetailsStrategy;
import ru.ralrovik.mlk.storage.repository.tariffWidgetDetails.TariffWidgetDetailsLocalDeleteRequest;
import ru.ralrovik.mlk.storage.repository.tariffWidgetDetails.TariffWidgetDetailsRepository;
import ru.ralrovik.mlk.storage.repository.tariffWidgetDetails.TariffWidgetDetailsRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.tariffWidgetDetails.WidgetTariffDetailsRequest;

@Module(
        includes = {
                TariffWidgetDetailsModule.BaseBinds.class
        }
)
public class TariffWidgetDetailsModule {

    // @FeatureScope makes a feature-scoped component keep a single DAO instead of asking the
    // database again on each injection. The method is static, so Dagger can call it without a
    // module instance.
    @FeatureScope
    @Provides
    static TariffWidgetDetailsDao getDao(AppDataBase appDataBase) {
        return appDataBase.tariffWidgetDetailsDao();
    }


    // @Binds methods must be abstract, so they sit in this nested interface while the concrete
    // @Provides method stays in the class.
    @Module
    public interface BaseBinds {

        /**
         * The binding key is the full generic type, so a consumer must ask for exactly this
         * four-argument parameterisation to receive TariffWidgetDetailsLocalStrategy.
         */
        @Binds
        ILocalDataStrategy<LocalFetchRequest, LocalSaveRequest, TariffWidgetDetailsLocalDeleteRequest, ITariffWidgetDetailsPersistenceEntity> bindLocalStrategy(TariffWidgetDetailsLocalStrategy localStrategy);

        @Binds
        IRequestDataStrategy<WidgetTariffDetailsRequest, ITariffWidgetDetailsPersistenceEntity> bindStrategy(TariffWidgetDetailsStrategy strategy);

        @Binds
        TariffWidgetDetailsRemoteService bindRemoteService(TariffWidgetDetailsRemoteServiceImpl remoteService);

        /**
         * Dagger builds TariffWidgetDetailsRepositoryImpl itself, so its own dependencies must
         * also be obtainable from the same component.
         */
        @Binds
        TariffWidgetDetailsRepository bindRepository(TariffWidgetDetailsRepositoryImpl repository);
    }
}
