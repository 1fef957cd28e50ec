/*
 * Wires the loyalty ContentAvailable storage into Dagger with two strategies side by side. One is
 * an observable request strategy keyed by LoadDataRequest; the other is a local strategy typed
 * with fetch, save and delete request classes over IContentAvailablePersistenceEntity. The DAO is
 * taken from AppDataBase, and the included BaseBinds module binds the repository and remote
 * service to their implementations.
 */
package ru.ralrovik.mlk.di.storage.repository.loyalty;

import dagger.Binds;
import dagger.Provides;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.local.ILocalDataStrategy;
import ru.quararo.components.storage.repository.strategies.local.LocalFetchRequest;
import ru.quararo.components.storage.repository.strategies.local.LocalSaveRequest;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.ContentAvailableDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.contentAvailable.IContentAvailablePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.contentAvailable.ContentAvailableOfferDeleteRequest;
import ru.ralrovik.mlk.storage.repository.loyalty.contentAvailable.ContentAvailableRepository;
import ru.ralrovik.mlk.storage.repository.loyalty.contentAvailable.ContentAvailableRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.contentAvailable.ContentAvailableRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.contentAvailable.ContentAvailableRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.ContentAvailableLocalStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.ContentAvailableStrategy;

@dagger.Module(includes = ContentAvailableModule.BaseBinds.class)
public class ContentAvailableModule {

    /**
     * This provider has no scope annotation, unlike the DAO providers in the FedSsoToken,
     * FinanceLaunch and SuperOffer modules. Each request for the DAO therefore calls
     * appDataBase.loyaltyContentAvailableDao() again.
     */
    @Provides
    ContentAvailableDao contentAvailableDao(AppDataBase appDataBase) {
        return appDataBase.loyaltyContentAvailableDao();
    }

    @dagger.Module
    public interface BaseBinds {

        @Binds
        ContentAvailableRepository bindRepository(ContentAvailableRepositoryImpl repository);

        @Binds
        ContentAvailableRemoteService bindRemoteService(ContentAvailableRemoteServiceImpl remoteService);

        /**
         * Bound as IRequestDataObsStrategy, the observable variant, so it does not satisfy
         * injection points that ask for a plain IRequestDataStrategy.
         */
        @Binds
        IRequestDataObsStrategy<LoadDataRequest, IContentAvailablePersistenceEntity> bindStrategy(ContentAvailableStrategy strategy);

        /**
         * The key pairs ContentAvailableOfferDeleteRequest with the shared LocalFetchRequest and
         * LocalSaveRequest types. An injection point must spell all four type arguments exactly as
         * written here to match.
         */
        @Binds
        ILocalDataStrategy<LocalFetchRequest, LocalSaveRequest, ContentAvailableOfferDeleteRequest, IContentAvailablePersistenceEntity> bindLocalStrategy(ContentAvailableLocalStrategy strategy);

    }

}
