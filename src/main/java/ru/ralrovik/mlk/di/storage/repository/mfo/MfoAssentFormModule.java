/*
 * Wires the assent-form feature into Dagger. A static provider takes the DAO from the shared
 * AppDataBase, and the nested BaseBinds interface maps the remote service, repository and
 * request-data strategy interfaces onto their implementations. Because BaseBinds is pulled in
 * through includes, a component that installs only this module still gets every binding, and
 * callers inject the interface types.
 */
package ru.ralrovik.mlk.di.storage.repository.mfo;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.mfo.MfoAssentFormDao;
import ru.ralrovik.mlk.storage.repository.db.entities.mfo.assent.IMfoAssentFormPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mfo.form.MfoAssentFormRepository;
import ru.ralrovik.mlk.storage.repository.mfo.form.MfoAssentFormRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.mfo.form.MfoAssentFormRequest;
import ru.ralrovik.mlk.storage.repository.remote.mfo.form.MfoAssentFormRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.mfo.form.MfoAssentFormRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.mfo.MfoAssentFormStrategy;

@Module(includes = MfoAssentFormModule.BaseBinds.class)
public class MfoAssentFormModule {

    /**
     * FeatureScope keeps one DAO per component of that scope, so the database accessor is not
     * called again on each injection.
     */
    @Provides
    @FeatureScope
    static MfoAssentFormDao getDao(AppDataBase appDataBase) {
        return appDataBase.mfoAssentFormDao();
    }

    @Module
    public interface BaseBinds {

        @Binds MfoAssentFormRemoteService bindRemoteService(MfoAssentFormRemoteServiceImpl remoteService);

        @Binds MfoAssentFormRepository bindRepository(MfoAssentFormRepositoryImpl repository);

        /**
         * The strategy is keyed by MfoAssentFormRequest and yields IMfoAssentFormPersistenceEntity
         * values.
         */
        @Binds IRequestDataStrategy<MfoAssentFormRequest, IMfoAssentFormPersistenceEntity> bindStrategy(MfoAssentFormStrategy strategy);
    }
}
