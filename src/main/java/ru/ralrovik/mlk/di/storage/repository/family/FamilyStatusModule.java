/*
 * Wires the family status data set. An instance provider takes the status DAO from AppDataBase
 * with feature scope, and BaseBinds maps the status strategy, repository and remote service to
 * their implementations. FamilyModule includes this module, so these bindings are available
 * wherever FamilyModule is installed.
 */
package ru.ralrovik.mlk.di.storage.repository.family;

import dagger.Binds;
import dagger.Provides;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyStatusDao;
import ru.ralrovik.mlk.storage.repository.db.entities.family.status.IFamilyStatusPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.family.status.FamilyStatusRepository;
import ru.ralrovik.mlk.storage.repository.family.status.FamilyStatusRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.remote.family.status.FamilyStatusRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.family.status.FamilyStatusRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.family.FamilyStatusStrategy;

@dagger.Module(includes = {FamilyStatusModule.BaseBinds.class})
public class FamilyStatusModule {

    // Not static, so Dagger needs a FamilyStatusModule instance to call it.
    @Provides
    @FeatureScope
    FamilyStatusDao familyStatusDao(AppDataBase dataBase) {
        return dataBase.familyStatusDao();
    }

    @dagger.Module
    public interface BaseBinds {

        /**
         * Status uses the plain IRequestDataStrategy with LoadDataRequest, not the observable
         * interface used by the other family strategies.
         */
        @Binds
        IRequestDataStrategy<LoadDataRequest, IFamilyStatusPersistenceEntity> bindStatusStrategy(FamilyStatusStrategy impl);

        @Binds
        FamilyStatusRepository bindFamilyStatusRepository(FamilyStatusRepositoryImpl impl);

        @Binds
        FamilyStatusRemoteService bindFamilyStatusRemoteService(FamilyStatusRemoteServiceImpl impl);
    }
}
