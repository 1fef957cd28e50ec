/*
 * Binds the quick-pay check-status strategy, remote service and repository interfaces to their
 * implementations for Dagger, through a nested BaseBind interface that the outer module includes.
 */
package ru.ralrovik.mlk.di.storage.repository.sbp;

import dagger.Binds;
import dagger.Module;

import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.sbp.ISbpQuickPayCheckStatusPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.remote.sbp.SbpQuickPayCheckStatusRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.sbp.SbpQuickPayCheckStatusRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.sbp.SbpQuickPayCheckStatusRepository;
import ru.ralrovik.mlk.storage.repository.sbp.SbpQuickPayCheckStatusRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.sbp.SbpQuickPayCheckStatusRequest;
import ru.ralrovik.mlk.storage.repository.strategies.sbp.SbpQuickPayCheckStatusStrategy;

@Module(includes = {SbpQuickPayCheckStatusModule.BaseBind.class})
public class SbpQuickPayCheckStatusModule {

    @Module
    public interface BaseBind {

        /**
         * The key is IRemoteDataStrategy parameterized by SbpQuickPayCheckStatusRequest and the
         * check-status persistence entity; injection points must request exactly these type
         * arguments to receive SbpQuickPayCheckStatusStrategy.
         */
        @Binds
        IRemoteDataStrategy<SbpQuickPayCheckStatusRequest, ISbpQuickPayCheckStatusPersistenceEntity> bindStrategy(SbpQuickPayCheckStatusStrategy strategy);

        @Binds
        SbpQuickPayCheckStatusRemoteService bindSbpQuickPayRemoteServiceImpl(SbpQuickPayCheckStatusRemoteServiceImpl service);

        @Binds
        SbpQuickPayCheckStatusRepository bindSbpQuickPayRepository(SbpQuickPayCheckStatusRepositoryImpl repository);
    }
}
