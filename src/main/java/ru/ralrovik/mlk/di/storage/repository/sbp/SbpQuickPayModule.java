/*
 * Registers the quick-pay top-up stack with Dagger: the strategy, remote service and repository
 * interfaces each resolve to their implementation via the nested BaseBind module.
 */
package ru.ralrovik.mlk.di.storage.repository.sbp;

import dagger.Binds;
import dagger.Module;

import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTopUpSbpQuickPay;
import ru.ralrovik.mlk.storage.repository.remote.sbp.SbpQuickPayRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.sbp.SbpQuickPayRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.sbp.SbpQuickPayRepository;
import ru.ralrovik.mlk.storage.repository.sbp.SbpQuickPayRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.sbp.SbpQuickPayRequest;
import ru.ralrovik.mlk.storage.repository.strategies.sbp.SbpQuickPayStrategy;

@Module(includes = {SbpQuickPayModule.BaseBind.class})
public class SbpQuickPayModule {

    @Module
    public interface BaseBind {

        /**
         * Here the strategy's result type is the data entity DataEntityTopUpSbpQuickPay rather
         * than a persistence-entity interface, so consumers must inject the strategy with that
         * exact type argument.
         */
        @Binds
        IRemoteDataStrategy<SbpQuickPayRequest, DataEntityTopUpSbpQuickPay> bindStrategy(SbpQuickPayStrategy strategy);

        @Binds
        SbpQuickPayRemoteService bindSbpQuickPayTopUpRemoteServiceImpl(SbpQuickPayRemoteServiceImpl service);

        @Binds
        SbpQuickPayRepository bindSbpQuickPayTopUpRepository(SbpQuickPayRepositoryImpl repository);
    }
}
