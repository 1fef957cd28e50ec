/*
 * Wires the home-internet options storage stack into Dagger. The provider method takes the DAO
 * from the tariff database, and the nested BaseBinds interface maps the repository, remote service
 * and request strategy interfaces onto their implementations. Because BaseBinds is named in the
 * module's includes, one reference to this module brings in both the provided and the bound types.
 */
package ru.quararo.tariffs.di;

import dagger.Binds;
import dagger.Provides;

import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.quararo.tariffs.storage.repository.TariffHomeInternetOptionsRepository;
import ru.quararo.tariffs.storage.repository.TariffHomeInternetOptionsRepositoryImpl;
import ru.quararo.tariffs.storage.repository.db.TariffDataBase;
import ru.quararo.tariffs.storage.repository.db.dao.TariffHomeInternetOptionsDao;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffHomeInternetOptionsPersistenceEntity;
import ru.quararo.tariffs.storage.repository.remote.TariffHomeInternetOptionsRemoteService;
import ru.quararo.tariffs.storage.repository.remote.TariffHomeInternetOptionsRemoteServiceImpl;
import ru.quararo.tariffs.storage.repository.remote.TariffHomeInternetOptionsRequest;
import ru.quararo.tariffs.storage.repository.strategies.TariffHomeInternetOptionsStrategy;

@dagger.Module(
        includes = TariffHomeInternetOptionsModule.BaseBinds.class
)
public class TariffHomeInternetOptionsModule {

    /**
     * Needs a TariffDataBase binding in the same graph, such as the one TariffRepositoryModule
     * provides. The DAO is read from that instance, not built here.
     */
    @Provides
    TariffHomeInternetOptionsDao getDao(TariffDataBase appDataBase) {
        return appDataBase.homeInternetOptionsDao();
    }

    /**
     * Binds methods must be abstract, so they live in this interface. The concrete outer class
     * holds the instance provider method.
     */
    @dagger.Module
    public interface BaseBinds {

        @Binds
        TariffHomeInternetOptionsRepository bindRepository(TariffHomeInternetOptionsRepositoryImpl homeInternetOptionsRepositoryImpl);

        @Binds
        TariffHomeInternetOptionsRemoteService bindRemoteService(TariffHomeInternetOptionsRemoteServiceImpl homeInternetOptionsRemoteService);

        /**
         * The strategy is bound under its full generic type, so a consumer gets it only by asking
         * for IRequestDataStrategy with exactly these two type arguments.
         */
        @Binds
        IRequestDataStrategy<TariffHomeInternetOptionsRequest, ITariffHomeInternetOptionsPersistenceEntity> bindStrategy(TariffHomeInternetOptionsStrategy homeInternetOptionsStrategy);
    }
}
