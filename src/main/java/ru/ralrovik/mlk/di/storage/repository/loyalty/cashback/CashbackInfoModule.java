/*
 * Wires the cashback info feature into Dagger. The outer module exposes the info DAO taken from
 * the app database. The nested BaseBinds interface binds the info strategy, repository and remote
 * service abstractions to their implementations. Including BaseBinds means a component needs only
 * this one module to satisfy all four dependencies, and the DAO is shared within each
 * feature-scoped component.
 */
package ru.ralrovik.mlk.di.storage.repository.loyalty.cashback;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.CashbackInfoDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.cashback.ICashbackInfoPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.cashback.CashbackInfoRepository;
import ru.ralrovik.mlk.storage.repository.loyalty.cashback.CashbackInfoRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.cashback.CashbackInfoRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.cashback.CashbackInfoRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.CashbackInfoStrategy;

/**
 * The include makes installing this class enough for a component to receive the abstract bindings
 * as well.
 */
@Module(includes = CashbackInfoModule.BaseBinds.class)
public class CashbackInfoModule {

    /**
     * Scoping caches the DAO per FeatureScope component; dropping the annotation would call the
     * database accessor on every injection.
     */
    @FeatureScope
    @Provides
    CashbackInfoDao cashbackInfoDao(AppDataBase appDataBase) {
        return appDataBase.loyaltyCashbackInfoDao();
    }

    @dagger.Module
    public interface BaseBinds {

        /**
         * Binds the strategy as an IRequestDataStrategy keyed by LoadDataRequest, whose results
         * are info persistence entities.
         */
        @Binds
        IRequestDataStrategy<LoadDataRequest, ICashbackInfoPersistenceEntity> bindStrategy(CashbackInfoStrategy strategy);

        @Binds
        CashbackInfoRepository bindRepository(CashbackInfoRepositoryImpl impl);

        @Binds
        CashbackInfoRemoteService bindRemoteService(CashbackInfoRemoteServiceImpl impl);

    }

}
