/*
 * Supplies the bindings for the loyalty offers summary: a feature-scoped DAO from the app
 * database, and bindings from the remote service, repository and observable request strategy
 * interfaces to their implementations. BaseBinds is included, so installing this module registers
 * all four.
 */
package ru.ralrovik.mlk.di.storage.repository.loyalty.summary;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.OffersSummaryDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.summary.IOffersSummaryPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.summary.OffersSummaryRepository;
import ru.ralrovik.mlk.storage.repository.loyalty.summary.OffersSummaryRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.loyalty.summary.OffersSummaryRequest;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.offers.OffersSummaryRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.offers.OffersSummaryRemoteServiceImpl;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.OffersSummaryStrategy;

@Module(includes = OffersSummaryModule.BaseBinds.class)
public class OffersSummaryModule {

    /**
     * The component wraps this method's factory in DoubleCheck, so there is one DAO per component
     * instance.
     */
    @Provides
    @FeatureScope
    OffersSummaryDao offersSummaryDao(AppDataBase appDataBase) {
        return appDataBase.loyaltyOffersSummaryDao();
    }

    @Module
    public interface BaseBinds {

        @Binds
        OffersSummaryRemoteService bindSummaryOffers(OffersSummaryRemoteServiceImpl offersSummaryRemoteService);

        @Binds
        OffersSummaryRepository bindOffersSummaryRepository(OffersSummaryRepositoryImpl offersSummaryRepository);

        /**
         * Maps the observable strategy interface, keyed by OffersSummaryRequest and producing a
         * single summary entity, to OffersSummaryStrategy.
         */
        @Binds
        IRequestDataObsStrategy<OffersSummaryRequest, IOffersSummaryPersistenceEntity> bindOfferSummaryStrategy(OffersSummaryStrategy offersSummaryStrategy);
    }
}
