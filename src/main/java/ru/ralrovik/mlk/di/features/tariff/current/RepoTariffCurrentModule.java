/*
 * Declares the tariff-detail bindings: the repository and remote service interfaces map to their
 * implementation classes, and the tariff DAO comes from the app database under FeatureScope.
 */
package ru.ralrovik.mlk.di.features.tariff.current;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.tariffdetailed.TariffDetailedDao;
import ru.ralrovik.mlk.storage.repository.remote.tariffdetailed.TariffDetailedRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.tariffdetailed.TariffDetailedRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.tariffdetailed.TariffDetailedRepository;
import ru.ralrovik.mlk.storage.repository.tariffdetailed.TariffDetailedRepositoryImpl;

@Module(includes = RepoTariffCurrentModule.BaseBinds.class)
public class RepoTariffCurrentModule {

    @Module
    public interface BaseBinds {
        @Binds
        TariffDetailedRepository bindRepository(TariffDetailedRepositoryImpl repository);

        @Binds
        TariffDetailedRemoteService bindRemoteService(TariffDetailedRemoteServiceImpl remoteService);
    }

    @Provides
    @FeatureScope
    static TariffDetailedDao getTariffDao(AppDataBase db) {
        return db.tariffDetailedDao();
    }
}
