/*
 * Supplies the bindings for available loyalty offers: a feature-scoped DAO taken from the app
 * database, plus interface-to-implementation bindings for the repository, the remote service and
 * the request strategy. The nested BaseBinds module is pulled in through includes, so installing
 * this module also brings in those bindings.
 */
package ru.ralrovik.mlk.di.storage.repository.loyalty.offersAvailable;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.List;

import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.OffersAvailableDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.offersAvailable.IOfferAvailablePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.offersAvailable.OffersAvailableRepository;
import ru.ralrovik.mlk.storage.repository.loyalty.offersAvailable.OffersAvailableRepositoryImpl;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.offers.OffersAvailableRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.offers.OffersAvailableRemoteServiceImpl;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.OffersAvailableStrategy;

@Module(includes = OffersAvailableModule.BaseBinds.class)
public class OffersAvailableModule {

    /**
     * Scoped to the feature, so a component at that scope creates one DAO from the database and
     * reuses it.
     */
    @Provides
    @FeatureScope
    OffersAvailableDao offersAvailableDao(AppDataBase dataBase) {
        return dataBase.loyaltyOffersAvailableDao();
    }

    @Module
    public interface BaseBinds {

        @Binds
        OffersAvailableRepository bindOffersAvailableRepository(OffersAvailableRepositoryImpl offersAvailableRepository);

        @Binds
        OffersAvailableRemoteService bindService(OffersAvailableRemoteServiceImpl service);

        /**
         * Lets code that asks for the generic strategy type, keyed by LoadDataRequest and
         * producing a list of persistence entities, receive OffersAvailableStrategy without naming
         * it.
         */
        @Binds
        IRequestDataStrategy<LoadDataRequest, List<IOfferAvailablePersistenceEntity>> bindStrategy(OffersAvailableStrategy strategy);
    }
}
