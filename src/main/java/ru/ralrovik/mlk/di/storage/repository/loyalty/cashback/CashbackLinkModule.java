/*
 * Binds the cashback link feature's abstractions in a module made only of @Binds methods, with no
 * DAO or instance state. The strategy is exposed as a remote data strategy keyed by
 * LoadDataRequest and yielding link persistence entities. The repository and remote service
 * interfaces are mapped to their implementations, so consumers inject the interfaces.
 */
package ru.ralrovik.mlk.di.storage.repository.loyalty.cashback;

import dagger.Binds;
import dagger.Module;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.cashback.ICashbackLinkPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.cashback.CashbackLinkRepository;
import ru.ralrovik.mlk.storage.repository.loyalty.cashback.CashbackLinkRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.cashback.CashbackLinkRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.cashback.CashbackLinkRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.CashbackLinkStrategy;

@Module
public interface CashbackLinkModule {

    /**
     * The strategy is bound as IRemoteDataStrategy rather than IRequestDataStrategy, so injection
     * sites must ask for the remote variant with these exact type arguments.
     */
    @Binds
    IRemoteDataStrategy<LoadDataRequest, ICashbackLinkPersistenceEntity> bindStrategy(CashbackLinkStrategy strategy);

    @Binds
    CashbackLinkRepository bindRepository(CashbackLinkRepositoryImpl impl);

    @Binds
    CashbackLinkRemoteService bindRemoteService(CashbackLinkRemoteServiceImpl impl);

}
