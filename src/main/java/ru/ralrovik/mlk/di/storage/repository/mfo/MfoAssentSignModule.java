/*
 * Binds-only Dagger module for assent signing. It declares no provider methods and no DAO. Through
 * BaseBinds, which the outer module includes, it maps the remote service, repository and
 * remote-data strategy interfaces to their implementations, so injecting the interface type yields
 * the matching implementation.
 */
package ru.ralrovik.mlk.di.storage.repository.mfo;

import dagger.Binds;
import dagger.Module;

import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.mfo.assent.IMfoAssentSignStatusPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mfo.form.MfoAssentSignRepository;
import ru.ralrovik.mlk.storage.repository.mfo.form.MfoAssentSignRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.mfo.form.MfoAssentSignRequest;
import ru.ralrovik.mlk.storage.repository.remote.mfo.form.MfoAssentSignRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.mfo.form.MfoAssentSignRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.mfo.MfoAssentSignStrategy;

@Module(includes = MfoAssentSignModule.BaseBinds.class)
public class MfoAssentSignModule {

    @Module
    public interface BaseBinds {

        @Binds MfoAssentSignRemoteService bindRemoteService(MfoAssentSignRemoteServiceImpl remoteService);

        @Binds MfoAssentSignRepository bindRepository(MfoAssentSignRepositoryImpl repository);

        /**
         * This strategy is remote-only, takes MfoAssentSignRequest and yields sign-status entities
         * rather than form entities.
         */
        @Binds IRemoteDataStrategy<MfoAssentSignRequest, IMfoAssentSignStatusPersistenceEntity> bindStrategy(MfoAssentSignStrategy strategy);
    }
}
