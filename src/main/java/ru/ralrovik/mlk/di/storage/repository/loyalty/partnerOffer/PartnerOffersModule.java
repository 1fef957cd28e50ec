/*
 * Wires the loyalty partner-offers feature: a feature-scoped PartnerOffersDao obtained from
 * AppDataBase, plus bindings from the observable offers strategy, the remote service and the
 * repository interfaces to their implementations. BaseBinds holds the abstract bindings and is
 * brought in with includes, so this concrete class can keep an instance @Provides method.
 */
package ru.ralrovik.mlk.di.storage.repository.loyalty.partnerOffer;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.List;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.PartnerOffersDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerOffers.IPartnerOfferPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.partnerOffers.PartnerOffersRepository;
import ru.ralrovik.mlk.storage.repository.loyalty.partnerOffers.PartnerOffersRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.offers.OffersPartnerRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.offers.OffersPartnerRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.OffersPartnerStrategy;

@Module (includes = PartnerOffersModule.BaseBinds.class)
public class PartnerOffersModule {

    @Provides
    @FeatureScope
    PartnerOffersDao partnerOffersDao(AppDataBase appDataBase) {
        return appDataBase.loyaltyPartnerOffersDao();
    }

    @Module
    public interface BaseBinds {

        @Binds
        IRequestDataObsStrategy<LoadDataRequest, List<IPartnerOfferPersistenceEntity>> bindStrategy(OffersPartnerStrategy strategy);

        @Binds
        OffersPartnerRemoteService bindService(OffersPartnerRemoteServiceImpl remoteService);

        @Binds
        PartnerOffersRepository bindPartnerOffersRepository(PartnerOffersRepositoryImpl partnerOffersRepository);
    }
}
