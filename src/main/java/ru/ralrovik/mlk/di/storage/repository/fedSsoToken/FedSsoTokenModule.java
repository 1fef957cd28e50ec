/*
 * Wires the FedSsoToken storage pieces into the Dagger graph. The DAO is read from the shared
 * AppDataBase, and the repository, remote service and data strategy interfaces are bound to their
 * concrete classes. Because the module includes BaseBinds, installing FedSsoTokenModule in a
 * component brings in all three bindings as well.
 */
package ru.ralrovik.mlk.di.storage.repository.fedSsoToken;

import dagger.Binds;
import dagger.Provides;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.fedSsoToken.FedSsoTokenDao;
import ru.ralrovik.mlk.storage.repository.db.entities.fedSsoToken.IFedSsoTokenPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.fedSsoToken.FedSsoTokenRepository;
import ru.ralrovik.mlk.storage.repository.fedSsoToken.FedSsoTokenRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.remote.fedSsoToken.FedSsoTokenRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.fedSsoToken.FedSsoTokenRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.fedSsoToken.FedSsoTokenStrategy;

@dagger.Module(includes = FedSsoTokenModule.BaseBinds.class)
public class FedSsoTokenModule {

    @Provides
    @FeatureScope
    FedSsoTokenDao fedSsoTokenDao(AppDataBase appDataBase) {
        return appDataBase.fedSsoTokenDao();
    }

    @dagger.Module
    public interface BaseBinds {

        @Binds
        FedSsoTokenRepository bindFedSsoTokenRepository(FedSsoTokenRepositoryImpl repository);

        @Binds
        FedSsoTokenRemoteService bindFedSsoTokenRemoteService(FedSsoTokenRemoteServiceImpl service);

        /**
         * Injection points must ask for this exact generic type,
         * IRequestDataStrategy<LoadDataRequest, IFedSsoTokenPersistenceEntity>, not for
         * FedSsoTokenStrategy itself.
         */
        @Binds
        IRequestDataStrategy<LoadDataRequest, IFedSsoTokenPersistenceEntity> bindStrategy(FedSsoTokenStrategy strategy);

    }

}
