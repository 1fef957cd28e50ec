/*
 * Wires the FinanceLaunch storage pieces into Dagger. It supplies a feature-scoped DAO read from
 * AppDataBase and binds the remote service, repository and LoadDataRequest strategy interfaces to
 * their implementations. BaseBinds comes in through includes, so the outer module is the one to
 * install.
 */
package ru.ralrovik.mlk.di.storage.repository.finance;

import dagger.Binds;
import dagger.Provides;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.finance.FinanceLaunchDao;
import ru.ralrovik.mlk.storage.repository.db.entities.finance.IFinanceLaunchPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.finance.FinanceLaunchRepository;
import ru.ralrovik.mlk.storage.repository.finance.FinanceLaunchRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.remote.finance.FinanceLaunchRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.finance.FinanceLaunchRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.finance.FinanceLaunchStrategy;

@dagger.Module(includes = FinanceLaunchModule.BaseBinds.class)
public class FinanceLaunchModule {

    /**
     * Unlike the FedSsoToken and SuperOffer providers, this one is static. Dagger can call it
     * without a FinanceLaunchModule instance, so its factory takes no module argument.
     */
    @Provides
    @FeatureScope
    static FinanceLaunchDao getDao(AppDataBase appDataBase) {
        return appDataBase.financeLaunchDao();
    }

    @dagger.Module
    public interface BaseBinds {

        @Binds
        FinanceLaunchRemoteService bindRemoteService(FinanceLaunchRemoteServiceImpl remoteService);

        @Binds
        FinanceLaunchRepository bindRepository(FinanceLaunchRepositoryImpl repository);

        @Binds
        IRequestDataStrategy<LoadDataRequest, IFinanceLaunchPersistenceEntity> bindStrategy(FinanceLaunchStrategy strategy);

    }

}
