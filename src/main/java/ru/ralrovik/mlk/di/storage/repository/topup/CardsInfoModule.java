/*
 * Wires the cards info storage types into Dagger: a feature-scoped DAO from the app database, plus
 * bindings for the request strategy, remote service and repository. The nested BaseBinds interface
 * holds the abstract @Binds methods and is pulled in through includes.
 */
package ru.ralrovik.mlk.di.storage.repository.topup;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.topup.CardsInfoDao;
import ru.ralrovik.mlk.storage.repository.db.entities.topup.cards.ICardsInfoPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.remote.topup.cards.CardsInfoRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.topup.cards.CardsInfoRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.topup.CardsInfoStrategy;
import ru.ralrovik.mlk.storage.repository.topup.cards.CardsInfoRepository;
import ru.ralrovik.mlk.storage.repository.topup.cards.CardsInfoRepositoryImpl;

@Module(
        includes = {
                CardsInfoModule.BaseBinds.class
        }
)
public class CardsInfoModule {

    // Scoped to the feature component, so one DAO instance is reused for every injection within
    // that component.
    @FeatureScope
    @Provides
    static CardsInfoDao getDao(AppDataBase appDataBase) {
        return appDataBase.cardsInfoDao();
    }


    @Module
    public interface BaseBinds {

        /**
         * The key pairs the generic LoadDataRequest with ICardsInfoPersistenceEntity. Asking for
         * IRequestDataStrategy with other type arguments does not reach CardsInfoStrategy.
         */
        @Binds
        IRequestDataStrategy<LoadDataRequest, ICardsInfoPersistenceEntity> bindStrategy(CardsInfoStrategy strategy);

        @Binds
        CardsInfoRemoteService bindRemoteService(CardsInfoRemoteServiceImpl remoteService);

        /**
         * CardsInfoRepositoryImpl is constructed by Dagger, so whatever it depends on must be
         * resolvable in the same component.
         */
        @Binds
        CardsInfoRepository bindRepository(CardsInfoRepositoryImpl repository);
    }
}
