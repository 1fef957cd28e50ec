/*
 * Wires the SBP banks-and-subscriptions data stack into Dagger by mapping each abstraction to its
 * implementation, so consumers inject the strategy, remote service and repository interfaces. The
 * outer class holds no bindings of its own and brings in the nested BaseBind interface through
 * includes; @Binds methods must be abstract, which is why they sit on an interface.
 */
package ru.ralrovik.mlk.di.storage.repository.sbp;

import dagger.Binds;
import dagger.Module;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.sbp.banksandsubscriptions.ISbpBanksAndSubscriptionsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.remote.sbp.SbpBanksAndSubscriptionsRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.sbp.SbpBanksAndSubscriptionsRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.sbp.SbpBanksAndSubscriptionsRepository;
import ru.ralrovik.mlk.storage.repository.sbp.SbpBanksAndSubscriptionsRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.strategies.sbp.SbpBanksAndSubscriptionsStrategy;

@Module(includes = {SbpBanksAndSubscriptionsModule.BaseBind.class})
public class SbpBanksAndSubscriptionsModule {

    @Module
    public interface BaseBind {

        /**
         * The strategy is keyed by the generic LoadDataRequest and this persistence entity, so a
         * second binding for the same parameterized type in one component would be a
         * duplicate-binding error.
         */
        @Binds
        IRemoteDataStrategy<LoadDataRequest, ISbpBanksAndSubscriptionsPersistenceEntity> bindStrategy(SbpBanksAndSubscriptionsStrategy strategy);

        @Binds
        SbpBanksAndSubscriptionsRemoteService bindSbpBanksAndSubscriptionsRemoteService(SbpBanksAndSubscriptionsRemoteServiceImpl service);

        @Binds
        SbpBanksAndSubscriptionsRepository bindSbpBanksAndSubscriptionsRepository(SbpBanksAndSubscriptionsRepositoryImpl repository);
    }
}
