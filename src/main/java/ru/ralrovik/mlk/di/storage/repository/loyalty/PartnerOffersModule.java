/*
 * Wires the partner offers feature. BaseBinds maps the offers remote service, repository and
 * strategy interfaces to their implementations, and the class provides PartnerOffersDao from
 * AppDataBase. Unlike the other loyalty modules, the strategy here is bound as
 * IRequestDataObsStrategy, so consumers must ask for that interface type.
 */
package ru.ralrovik.mlk.di.storage.repository.loyalty;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.PartnerOffersDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerOffers.IPartnerOffersPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.partnerOffers.PartnerOffersRepository;
import ru.ralrovik.mlk.storage.repository.loyalty.partnerOffers.PartnerOffersRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.offers.OffersPartnerRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.offers.OffersPartnerRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.OffersPartnerStrategy;

@Module(includes = PartnerOffersModule.BaseBinds.class)
public class PartnerOffersModule {
    @Provides
    @FeatureScope
    PartnerOffersDao partnerOffersDao(AppDataBase db) {
        return db.loyaltyPartnerOffersDao();
    }

    @Module
    public interface BaseBinds {
        @Binds
        OffersPartnerRemoteService bindService(OffersPartnerRemoteServiceImpl remoteServiceImpl);

        @Binds
        PartnerOffersRepository bindPartnerOffersRepository(PartnerOffersRepositoryImpl repository);

        /**
         * The key is IRequestDataObsStrategy of LoadDataRequest and
         * IPartnerOffersPersistenceEntity, and a request for IRequestDataStrategy with the same
         * arguments will not match it.
         */
        @Binds
        IRequestDataObsStrategy<LoadDataRequest, IPartnerOffersPersistenceEntity> bindStrategy(OffersPartnerStrategy strategy);
    }
}
