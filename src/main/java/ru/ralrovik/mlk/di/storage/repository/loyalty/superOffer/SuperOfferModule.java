/*
 * Wires the super offer feature into Dagger. It supplies the feature's DAO from the app database
 * and binds each remote service, repository and strategy interface to one implementation. The
 * provider method lives on the module class, while the interface-to-implementation bindings sit in
 * the nested BaseBinds module. The outer module pulls BaseBinds in through its includes list, so a
 * component only needs to name SuperOfferModule.
 */
package ru.ralrovik.mlk.di.storage.repository.loyalty.superOffer;

import dagger.Binds;
import dagger.Provides;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.SuperOfferDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.superOffer.ISuperOfferPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.superOffer.SuperOfferRepository;
import ru.ralrovik.mlk.storage.repository.loyalty.superOffer.SuperOfferRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.loyalty.superOffer.SuperOfferRequest;
import ru.ralrovik.mlk.storage.repository.loyalty.superOffer.SuperOfferSuccessRepository;
import ru.ralrovik.mlk.storage.repository.loyalty.superOffer.SuperOfferSuccessRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.loyalty.superOffer.SuperOfferSuccessRequest;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.offers.SuperOfferRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.offers.SuperOfferRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.offers.SuperOffersSuccessRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.offers.SuperOffersSuccessRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.SuperOfferStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.superOffer.IRequestSuperOfferStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.superOffer.SuperOfferDeleteStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.superOffer.SuperOfferSuccessStrategy;

/**
 * Including BaseBinds here means any component that lists this module also gets every binding
 * declared in that interface; without it, those bindings would have to be listed separately.
 */
@dagger.Module(includes = SuperOfferModule.BaseBinds.class)
public class SuperOfferModule {

    /**
     * Feature scope keeps one DAO per component instance, so every consumer inside that component
     * shares the same object taken from the database passed in.
     */
    @Provides
    @FeatureScope
    SuperOfferDao superOfferDao(AppDataBase dataBase) {
        return dataBase.loyaltySuperOfferDao();
    }

    @dagger.Module
    public interface BaseBinds {

        @Binds
        SuperOfferRemoteService bindService(SuperOfferRemoteServiceImpl service);

        @Binds
        SuperOffersSuccessRemoteService bindSuccessService(SuperOffersSuccessRemoteServiceImpl successService);

        @Binds
        SuperOfferRepository bindSuperOfferRepository(SuperOfferRepositoryImpl repository);

        @Binds
        SuperOfferSuccessRepository bindSuperOfferSuccessRepository(SuperOfferSuccessRepositoryImpl successRepository);

        @Binds
        IRequestDataStrategy<SuperOfferRequest, ISuperOfferPersistenceEntity> bindStrategy(SuperOfferStrategy strategy);

        /**
         * Shares its type arguments with the IRequestDataStrategy binding above, but the interface
         * type differs, so Dagger treats them as two separate keys and they do not clash.
         */
        @Binds
        IRequestSuperOfferStrategy<SuperOfferRequest, ISuperOfferPersistenceEntity> bindDeleteStrategy(SuperOfferDeleteStrategy deleteStrategy);

        @Binds
        IRemoteDataStrategy<SuperOfferSuccessRequest, DataEntityApiResponse> bindSuccessStrategy(SuperOfferSuccessStrategy successStrategy);
    }
}
