/*
 * Maps the SBP info strategy, remote service and repository interfaces to their implementations;
 * installing SbpModule brings in all three through the nested BaseBind interface.
 */
package ru.ralrovik.mlk.di.storage.repository.sbp;

import dagger.Binds;
import dagger.Module;

import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.sbp.ISbpInfoPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.remote.sbp.SbpInfoRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.sbp.SbpInfoRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.sbp.SbpInfoRepository;
import ru.ralrovik.mlk.storage.repository.sbp.SbpInfoRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.sbp.SbpInfoRequest;
import ru.ralrovik.mlk.storage.repository.strategies.sbp.SbpInfoStategy;

@Module(includes = {SbpModule.BaseBind.class})
public class SbpModule {

    @Module
    public interface BaseBind {

        /**
         * Dagger keys this binding on both type arguments, so SbpInfoRequest paired with
         * ISbpInfoPersistenceEntity stays distinct from other IRemoteDataStrategy bindings, and an
         * injection point must name exactly these two types.
         */
        @Binds
        IRemoteDataStrategy<SbpInfoRequest, ISbpInfoPersistenceEntity> bindStrategy(SbpInfoStategy strategy);

        @Binds
        SbpInfoRemoteService bindSbpInfoRemoteService(SbpInfoRemoteServiceImpl service);

        @Binds
        SbpInfoRepository bindSbpInfoRepository(SbpInfoRepositoryImpl repository);
    }
}
