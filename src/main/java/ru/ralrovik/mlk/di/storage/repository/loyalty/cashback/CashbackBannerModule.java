/*
 * Wires the cashback banner feature into Dagger. The outer module obtains the banner DAO from the
 * app database, and the nested BaseBinds interface maps the banner strategy, repository and remote
 * service interfaces to their implementations. Installing the outer module brings in all of these
 * through includes. The DAO is feature-scoped, so injections within one scoped component receive
 * the same instance.
 */
package ru.ralrovik.mlk.di.storage.repository.loyalty.cashback;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.CashbackBannerDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.cashback.ICashbackBannerPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.cashback.CashbackBannerRepository;
import ru.ralrovik.mlk.storage.repository.loyalty.cashback.CashbackBannerRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.cashback.CashbackBannerRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.cashback.CashbackBannerRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.CashbackBannerStrategy;

/**
 * The include is needed because the abstract bindings live in a separate interface, and a
 * component listing only this class would otherwise lack them.
 */
@Module(includes = CashbackBannerModule.BaseBinds.class)
public class CashbackBannerModule {

    /**
     * With FeatureScope, the loyaltyCashbackBannerDao accessor is called once per scoped
     * component, and later requests reuse the cached value.
     */
    @FeatureScope
    @Provides
    CashbackBannerDao cashbackBannerDao(AppDataBase appDataBase) {
        return appDataBase.loyaltyCashbackBannerDao();
    }

    @dagger.Module
    public interface BaseBinds {

        /**
         * The implementation class on the right must itself be obtainable by Dagger, for example
         * through an injectable constructor, or the graph fails to build.
         */
        @Binds
        IRequestDataStrategy<LoadDataRequest, ICashbackBannerPersistenceEntity> bindStrategy(CashbackBannerStrategy strategy);

        @Binds
        CashbackBannerRepository bindRepository(CashbackBannerRepositoryImpl impl);

        @Binds
        CashbackBannerRemoteService bindRemoteService(CashbackBannerRemoteServiceImpl impl);

    }

}
