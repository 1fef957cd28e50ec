/*
 * Same wiring as the mega-powers module, but for personal tariff offers. The DAO is read from the
 * unqualified app database. BaseBinds binds the request strategy, typed by the offer request and
 * its persistence entity, and maps the repository and remote service to their implementations.
 */
package ru.ralrovik.mlk.di.storage.repository.tariff;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.tariff.MegaPowersTariffPersonalOfferDao;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.IMegaPowersTariffPersonalOfferPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.remote.tariff.megapowers.MegaPowersTariffPersonalOfferRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.tariff.megapowers.MegaPowersTariffPersonalOfferRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.tariff.megapowers.MegaPowersTariffPersonalOfferStrategy;
import ru.ralrovik.mlk.storage.repository.tariff.MegaPowersTariffPersonalOfferRepository;
import ru.ralrovik.mlk.storage.repository.tariff.MegaPowersTariffPersonalOfferRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.tariff.MegaPowersTariffPersonalOfferRequest;

@Module(includes = {MegaPowersTariffPersonalOfferModule.BaseBinds.class})
public class MegaPowersTariffPersonalOfferModule {

    @Provides
    MegaPowersTariffPersonalOfferDao megaPowersTariffPersonalOfferDao(AppDataBase appDataBase) {
        // No scope annotation, so each injection asks the database for the DAO again; whether the
        // same DAO comes back each time is up to AppDataBase.
        return appDataBase.tariffMegaPowersTariffPersonalOfferDao();
    }

    @Module
    public interface BaseBinds {
        /**
         * Code that injects the strategy interface with exactly these two type arguments gets
         * MegaPowersTariffPersonalOfferStrategy; other type arguments form a separate binding key.
         */
        @Binds
        IRequestDataStrategy<MegaPowersTariffPersonalOfferRequest, IMegaPowersTariffPersonalOfferPersistenceEntity> bindStrategy(MegaPowersTariffPersonalOfferStrategy strategy);

        @Binds
        MegaPowersTariffPersonalOfferRepository bindRepository(MegaPowersTariffPersonalOfferRepositoryImpl repository);

        @Binds
        MegaPowersTariffPersonalOfferRemoteService bindRemoteService(MegaPowersTariffPersonalOfferRemoteServiceImpl remoteService);
    }
}
